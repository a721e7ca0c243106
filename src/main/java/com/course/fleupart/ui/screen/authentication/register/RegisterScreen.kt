/*
 * Runs the seller registration screen in Jetpack Compose. It offers two routes: an email and
 * password form backed by RegisterScreenViewModel, and Google Sign-In handled by a locally created
 * LoginScreenViewModel. A register click calls registerSeller, and a Success in registerState
 * navigates to the OTP route with the encoded email. The Google path runs in order: account picker
 * result, then loginGoogleUser, then a Success in loginState triggers getUser, then a Success in
 * userState picks the next route. All three flows share one saveable showCircularProgress flag,
 * which disables the register button and shows a blocking overlay.
 */
package com.course.fleupart.ui.screen.authentication.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.course.fleupart.R
import com.course.fleupart.data.model.remote.GetUserResponse
import com.course.fleupart.data.model.remote.RegisterResponse
import com.course.fleupart.data.resource.Resource
import com.course.fleupart.di.factory.LoginViewModelFactory
import com.course.fleupart.ui.common.ResultResponse
import com.course.fleupart.ui.components.CustomButton
import com.course.fleupart.ui.components.CustomTextField
import com.course.fleupart.ui.components.CustomTopAppBar
import com.course.fleupart.ui.screen.authentication.login.LoginScreenViewModel
import com.course.fleupart.ui.screen.navigation.FleupartSurface
import com.course.fleupart.ui.theme.primaryLight
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import org.json.JSONObject

/**
 * Public entry point: creates LoginScreenViewModel through viewModel() with LoginViewModelFactory,
 * so it is scoped to the current ViewModelStoreOwner rather than passed in, then delegates to the
 * private overload with the collected register state.
 */
@Composable
fun RegisterScreen(
    modifier: Modifier = Modifier,
    navigateToRoute: (String, Boolean) -> Unit,
    registerViewModel: RegisterScreenViewModel,
    onBackClick: () -> Unit,
) {
    // Initialize LoginViewModel locally for Google Sign-In
    val loginViewModel: LoginScreenViewModel = viewModel(
        factory = LoginViewModelFactory.getInstance(Resource.appContext)
    )

    // ResultResponse.None is the value seen before the flow emits, and collection pauses while the
    // lifecycle is below STARTED, so no effect reacts to emissions while the screen is stopped.
    val registerState by registerViewModel.registerState.collectAsStateWithLifecycle(ResultResponse.None)

    RegisterScreen(
        modifier = modifier,
        id = 0,
        navigateToRoute = navigateToRoute,
        registerViewModel = registerViewModel,
        loginViewModel = loginViewModel,
        registerState = registerState,
        onBackClick = onBackClick,
    )
}

@Composable
private fun RegisterScreen(
    modifier: Modifier,
    id: Int,
    navigateToRoute: (String, Boolean) -> Unit,
    registerViewModel: RegisterScreenViewModel,
    loginViewModel: LoginScreenViewModel,
    registerState: ResultResponse<RegisterResponse>,
    onBackClick: () -> Unit,
) {
    val encodeEmail = Uri.encode(registerViewModel.emailValue)
    val context = LocalContext.current

    // Keyed on Unit, so resetState on both view models runs once when this screen enters
    // composition, not on each recomposition, and before any user action on this screen.
    LaunchedEffect(Unit) {
        registerViewModel.resetState()
        loginViewModel.resetState()
    }

    // 1. LAUNCHER UNTUK GOOGLE SIGN-IN
    val googleSignInLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result reaches here; a cancelled picker or any other result code is
            // ignored with no message. getResult throws ApiException when the returned intent
            // carries a failed sign-in, which the first catch handles.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    val email = account.email ?: ""
                    val name = account.displayName ?: email.substringBefore("@")
                    // Panggil loginGoogleUser di loginViewModel
                    loginViewModel.loginGoogleUser(email, name)
                }
            } catch (e: ApiException) {
                // The status code is logged separately from the message because the message can be
                // null, in which case the toast shows "Failed".
                android.util.Log.e("FleupartRegister", "Google Sign-In ApiException: ${e.statusCode}", e)
                val msg = e.localizedMessage ?: "Failed"
                android.widget.Toast.makeText(context, "Google Sign-In: $msg", android.widget.Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Catches any other failure from reading the account or from loginGoogleUser, so a
                // problem in the result callback shows a toast instead of crashing the activity.
                android.util.Log.e("FleupartRegister", "Google Sign-In Error", e)
                android.widget.Toast.makeText(context, "Google Error: ${e.localizedMessage}", android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

    // rememberSaveable keeps the overlay flag across configuration changes. Besides showing the
    // overlay, true disables the register button through enableRegisterButton, so a second
    // registerSeller call cannot be started while one is loading.
    var showCircularProgress by rememberSaveable { mutableStateOf(false) }

    // otpValue is only read inside the register button's click handler, where it is written to the
    // log next to registerState before registerSeller is called.
    val otpValue by registerViewModel.otpState.collectAsStateWithLifecycle(ResultResponse.None)

    val focusManager = LocalFocusManager.current

    // Title untuk teks atas di layar
    val text = buildAnnotatedString {
        withStyle(SpanStyle(Color(0xFFFFD700), fontWeight = FontWeight.ExtraBold)) {
            append("Hello! ")
        }
        withStyle(SpanStyle(primaryLight, fontWeight = FontWeight.ExtraBold)) {
            append("Register to get started")
        }
    }

    // --- OBSERVE STATE PLUGIN GOOGLE ---
    val googleLoginState by loginViewModel.loginState.collectAsStateWithLifecycle(ResultResponse.None)
    // userState is filled by loginViewModel.getUser, which is only called from the loginState
    // Success branch below, so it is the second step of the Google flow.
    val googleUserState by loginViewModel.userState.collectAsStateWithLifecycle(ResultResponse.None)

    // 2. EFEK PENANGANAN GOOGLE OAUTH
    LaunchedEffect(googleLoginState) {
        // This effect restarts whenever googleLoginState changes. Success does not clear the
        // overlay; it stays visible until the userState effect below reaches Success or Error, so
        // the screen stays blocked across both network steps.
        when (googleLoginState) {
            is ResultResponse.Success -> {
                android.util.Log.d("RegisterScreen", "Google Sign-In login successful, fetching user details...")
                loginViewModel.getUser()
            }
            is ResultResponse.Loading -> {
                showCircularProgress = true
            }
            is ResultResponse.Error -> {
                showCircularProgress = false
                // The smart cast cannot be used on a delegated state property, so the explicit
                // cast reads the error string shown in the toast.
                val errorMsg = (googleLoginState as ResultResponse.Error).error
                android.util.Log.e("RegisterScreen", "Google Sign-In error: $errorMsg")
                android.widget.Toast.makeText(context, errorMsg, android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    LaunchedEffect(googleUserState) {
        when (googleUserState) {
            is ResultResponse.Success -> {
                showCircularProgress = false
                // The outer .data is the Success payload and the inner .data is the user object
                // inside GetUserResponse.
                val userData = (googleUserState as ResultResponse.Success<GetUserResponse>).data.data
                android.util.Log.d("RegisterScreen", "User details fetched: $userData")

                // Route choice: a complete profile goes to "dashboard". Otherwise a blank name or
                // identityNumber goes to "citizen". With both filled, a non-blank account goes to
                // "photo" and a blank one goes back to "citizen". Example: name "A",
                // identityNumber "123", account null gives "citizen"; the same with account "x"
                // gives "photo".
                val destination = if (userData.isProfileComplete) {
                    "dashboard"
                } else {
                    if (userData.name.isNullOrBlank() || userData.identityNumber.isNullOrBlank()) {
                        "citizen"
                    } else if (!userData.account.isNullOrBlank()) {
                        "photo"
                    } else {
                        "citizen"
                    }
                }

                navigateToRoute(destination, true)
                // Called after navigating, so loginViewModel.resetState runs only once a
                // destination has been chosen.
                loginViewModel.resetState()
            }
            is ResultResponse.Loading -> {
                showCircularProgress = true
            }
            is ResultResponse.Error -> {
                showCircularProgress = false
                android.util.Log.e("RegisterScreen", "Get user error: ${(googleUserState as ResultResponse.Error).error}")
            }
            else -> {}
        }
    }

    // Handle state Register
    LaunchedEffect(registerState) {
        // Keyed on registerState, so each new value from registerSeller runs one branch. Loading
        // shows the overlay, and Success and Error both clear it.
        when (registerState) {
            is ResultResponse.Success -> {
                showCircularProgress = false
                android.util.Log.d(
                    "RegisterScreen",
                    "Registration successful: ${registerState.data}"
                )
                android.util.Log.e("tempLog", "${registerViewModel.tempLog}")
                // Uses the encodeEmail value captured by this effect run, taken from the
                // composition in which registerState turned to Success.
                navigateToRoute("otp?email=$encodeEmail", true)
                registerViewModel.resetState()
            }

            is ResultResponse.Loading -> {
                showCircularProgress = true
            }

            is ResultResponse.Error -> {
                showCircularProgress = false
                android.util.Log.e(
                    "RegisterScreen",
                    "Registration error: ${registerState.error}"
                )

                android.util.Log.e(
                    "RegisterScreen",
                    "Registration error: ${registerState.error}"
                )

                // Server errors may arrive as "Error: " followed by a JSON body. The prefix is
                // stripped and "message" is read, for example "Error: {\"message\":\"Email
                // taken\"}" shows "Email taken". A JSON body without "message" shows the stripped
                // text. Text that is not valid JSON makes JSONObject throw, so the toast shows the
                // unmodified error, prefix included.
                val rawError = registerState.error
                    .removePrefix("Error: ")
                    .trim()
                val errorMessage = try {
                    val json = JSONObject(rawError)
                    json.optString("message", rawError)
                } catch (e: Exception) {
                    registerState.error
                }

                android.widget.Toast.makeText(
                    context,
                    errorMessage,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
            }
        }
    }

    // The root Box stacks the loading overlay on top of the form column. The column's
    // indication-free clickable clears focus, so tapping empty space dismisses the keyboard.
    FleupartSurface(modifier = modifier.fillMaxSize()) {
        // Root Box utama untuk menumpuk ProgressBar di tengah
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

            // LATAR BELAKANG KOLOM UTAMA
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { focusManager.clearFocus() }
                    .statusBarsPadding()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Judul dan Top App Bar
                CustomTopAppBar(
                    onBackClick = {
                        registerViewModel.resetState()
                        onBackClick()
                    },
                    title = "",
                    horizontalPadding = 0.dp,
                    showNavigationIcon = true,
                )

                Text(
                    text = text,
                    modifier = Modifier
                        .padding(top = 30.dp, bottom = 30.dp)
                        .align(Alignment.Start),
                    color = primaryLight,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 50.sp,
                )

                // Kolom Input
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each field shows its view model error as supporting text and is marked
                    // isError whenever that text is non-empty. The register button needs every
                    // error empty and every value non-empty, so validation is owned by the setters
                    // on RegisterScreenViewModel.
                    CustomTextField(
                        value = registerViewModel.emailValue,
                        label = "Email",
                        onValueChange = { emailValue -> registerViewModel.setEmail(emailValue) },
                        isError = registerViewModel.emailError.isNotEmpty(),
                        leadingIcon = Icons.Rounded.Email,
                        supportingText = registerViewModel.emailError,
                        keyboardType = KeyboardType.Email,
                    )

                    Spacer(Modifier.height(15.dp))

                    CustomTextField(
                        value = registerViewModel.passwordValue,
                        label = "Password",
                        onValueChange = { passwordValue ->
                            registerViewModel.setPassword(passwordValue)
                        },
                        isError = registerViewModel.passwordError.isNotEmpty(),
                        leadingIcon = Icons.Rounded.Lock,
                        supportingText = registerViewModel.passwordError,
                        isPassword = true,
                    )

                    Spacer(Modifier.height(15.dp))

                    // Bound to confirmPasswordValue and confirmPasswordError through
                    // setConfirmPassword, separate from the password field above.
                    CustomTextField(
                        value = registerViewModel.confirmPasswordValue,
                        label = "Password",
                        onValueChange = { confirmPassword ->
                            registerViewModel.setConfirmPassword(confirmPassword)
                        },
                        isError = registerViewModel.confirmPasswordError.isNotEmpty(),
                        leadingIcon = Icons.Rounded.Lock,
                        supportingText = registerViewModel.confirmPasswordError,
                        isPassword = true,
                    )
                }

                // Validasi Enable Button
                val enableRegisterButton =
                    registerViewModel.emailError.isEmpty() &&
                            registerViewModel.emailValue.isNotEmpty() &&
                            registerViewModel.passwordError.isEmpty() &&
                            registerViewModel.passwordValue.isNotEmpty() &&
                            registerViewModel.confirmPasswordError.isEmpty() &&
                            registerViewModel.confirmPasswordValue.isNotEmpty() &&
                            !showCircularProgress

                // =====================================================================
                // REGISTER BUTTON
                // =====================================================================
                CustomButton(
                    modifier = Modifier.padding(top = 30.dp),
                    buttonText = "Register",
                    isEnabled = enableRegisterButton,
                    isOutlined = true,
                    disabledBackgroundColor = Color.Black,
                    textSize = 18.sp,
                    textFontWeight = FontWeight.Bold,
                    clickAction = {
                        focusManager.clearFocus()
                        android.util.Log.e("RegisterScreen", "Register button clicked")
                        android.util.Log.e("RegisterScreen", "$registerState")
                        android.util.Log.e("RegisterScreen", "$otpValue")
                        registerViewModel.registerSeller()
                    },
                )

                // ---------------------------------------------------------------------
                // BAGIAN REGISTER DENGAN GOOGLE (OR REGISTER WITH)
                // ---------------------------------------------------------------------
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both dividers take weight(1f), so they split the width left after the text
                    // equally and keep " Or Register with " centered in the row.
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        thickness = 1.5.dp,
                        color = Color.Gray
                    )
                    Text(
                        text = " Or Register with ",
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = Color(0xFF1C1C1C),
                        fontWeight = FontWeight.Bold
                    )
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        thickness = 1.5.dp,
                        color = Color.Gray
                    )
                }

                // Icon-only Google button with an empty buttonText. It is not gated by
                // showCircularProgress, so it stays clickable under the logic even though the
                // overlay blocks touches while loading.
                CustomButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .height(55.dp),
                    buttonText = "",
                    isOutlined = true,
                    strokeWidth = 1.dp,
                    disabledBackgroundColor = Color.Gray,
                    leadingIcon = painterResource(R.drawable.google_ic),
                    clickAction = {
                        focusManager.clearFocus()
                        launchGoogleSignIn(context, googleSignInLauncher)
                    }
                )

                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "Already have an account?",
                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                    )
                    Text(
                        text = " Login!",
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // The route change happens first, and the register view model is reset
                            // afterwards so its form state does not carry over to the next visit.
                            navigateToRoute("login", true)
                            registerViewModel.resetState()
                        },
                        color = primaryLight,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // The overlay fills the screen with a translucent black layer. Its empty,
            // indication-free clickable consumes every tap, so the fields and buttons beneath
            // cannot be used while loading.
            if (showCircularProgress) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {},
                    contentAlignment = Alignment.Center
                ) {
                    // Centered by the Box's contentAlignment, above the dimmed layer.
                    CircularProgressIndicator(color = primaryLight)
                }
            }
        }
    }
}

/**
 * Helper fungsi untuk inisialisasi dan men-trigger Intent Google Sign-In
 */
private fun launchGoogleSignIn(
    context: Context,
    googleSignInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // The try covers only the synchronous setup: reading the string resource, building the options
    // and creating the client. Anything thrown later inside the completion listener is not caught
    // by this block.
    try {
        val webClientId = context.getString(R.string.google_web_client_id)
        // requestIdToken with the web client id asks Google to return an ID token for that backend
        // client, and requestEmail makes account.email available to the result callback above.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(context, gso)

        // Sign out dulu, lalu luncurkan Intent Google Sign-In
        googleSignInClient.signOut().addOnCompleteListener {
            // Runs inside the signOut completion listener, which fires whether signOut succeeded
            // or failed. Signing out first clears the cached account, so Google shows the account
            // chooser on every tap instead of silently reusing the previous account.
            val signInIntent = googleSignInClient.signInIntent
            googleSignInLauncher.launch(signInIntent)
        }
    } catch (e: Exception) {
        // Setup failures are logged and shown as a toast, so the register screen stays usable when
        // Google Sign-In cannot start.
        android.util.Log.e("FleupartRegister", "launchGoogleSignIn failed", e)
        android.widget.Toast.makeText(
            context,
            "Cannot launch Google Sign-In: ${e.localizedMessage}",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }
}
