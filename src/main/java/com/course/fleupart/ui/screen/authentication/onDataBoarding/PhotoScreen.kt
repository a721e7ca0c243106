/*
 * Shows an onboarding step where the user picks a citizen card picture and a self picture, uploads
 * them, and then moves on to the address route. The public PhotoScreen watches the view model's
 * personalizeState and turns Loading, Success and Error into a spinner flag, navigation or a
 * toast. It passes that flag to a private overload that draws the form. The picked image Uris are
 * held on the view model, and Pressing Next raises the spinner at once and calls uploadUserPhotos,
 * while the state effect later lowers it.
 */
package com.course.fleupart.ui.screen.authentication.onDataBoarding

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.yml.charts.common.extensions.isNotNull
import com.course.fleupart.ui.common.ResultResponse
import com.course.fleupart.ui.components.CustomButton
import com.course.fleupart.ui.components.CustomTopAppBar
import com.course.fleupart.ui.components.ImagePickerCard
import com.course.fleupart.ui.screen.navigation.FleupartSurface
import com.course.fleupart.ui.theme.primaryLight

/**
 * Holds the spinner flag and reacts to upload results. All layout is left to the private overload
 * below, which receives the flag and a setter for it.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun PhotoScreen(
    modifier: Modifier = Modifier,
    onDataBoardingViewModel: OnDataBoardingViewModel,
    navigateToRoute: (route: String, clearAll: Boolean) -> Unit,
) {
    // This is shared between two writers: the Next button sets it to true before any result
    // arrives, and the effect below sets it from each Loading, Success or Error result.
    var showCircularProgress by remember { mutableStateOf(false) }
    // The collection runs only while the lifecycle is at least STARTED. Until the flow emits, the
    // value is None.
    val stateOfPersonalize by onDataBoardingViewModel.personalizeState.collectAsStateWithLifecycle(
        initialValue = ResultResponse.None
    )
    val context = LocalContext.current

    // The effect restarts each time the state value changes. Any value that matches no branch,
    // such as None, leaves the spinner flag as it is.
    LaunchedEffect(stateOfPersonalize) {
        when (val result = stateOfPersonalize) {
            is ResultResponse.Loading -> {
                showCircularProgress = true
            }

            is ResultResponse.Success -> {
                showCircularProgress = false
                // The call passes true for clearAll, which is done before the state is reset.
                navigateToRoute("address", true)
                // Setting the state back to None means a later result counts as a new key and runs
                // this effect again. Without it, the state would stay at Success.
                onDataBoardingViewModel.setPersonalizeState(ResultResponse.None)
            }

            is ResultResponse.Error -> {
                showCircularProgress = false
                Toast.makeText(context, result.error, Toast.LENGTH_LONG).show()
                // Error is reset to None for the same reason as Success, so a retry that fails
                // again shows another toast.
                onDataBoardingViewModel.setPersonalizeState(ResultResponse.None)
            }
        }

    }


    // The setter lambda lets the inner Next button show the overlay at once, before the view model
    // reports Loading.
    PhotoScreen(
        modifier = modifier,
        onDataBoardingViewModel = onDataBoardingViewModel,
        showCircularProgress = showCircularProgress,
        setCircularProgress = { showCircularProgress = it },
        id = 1,
    )
}

/**
 * Draws the form from the view model's picture values and the spinner flag it receives. It does
 * not watch the upload state itself.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
private fun PhotoScreen(
    modifier: Modifier = Modifier,
    onDataBoardingViewModel: OnDataBoardingViewModel,
    showCircularProgress: Boolean,
    setCircularProgress: (Boolean) -> Unit = {},
    id: Int = 0,
) {

    val focusManager = LocalFocusManager.current

    // All three spans set their own colour and weight. Their styles take precedence over the color
    // and fontWeight given to the Text below, so only the middle word differs in colour.
    val title = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = primaryLight,
                fontWeight = FontWeight.ExtraBold,
            )
        ) {
            append("Make sure your ")
        }
        withStyle(
            style = SpanStyle(
                color = Color(0xFFFFD700),
                fontWeight = FontWeight.ExtraBold,
            )
        ) {
            append("photos ")
        }
        withStyle(
            style = SpanStyle(
                color = primaryLight,
                fontWeight = FontWeight.ExtraBold,
            )
        ) {
            append("are clear!")
        }
    }

    var selfPictureUri: Uri? by remember { mutableStateOf(null) }
    var citizenCardUri: Uri? by remember { mutableStateOf(null) }

    FleupartSurface(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Tapping any empty area clears focus. The null indication means the tap shows
                    // no ripple.
                    focusManager.clearFocus()
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                CustomTopAppBar(title = "", showNavigationIcon = false)

                // The Text is aligned to Start, which overrides the column's CenterHorizontally
                // for this title only.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .align(Alignment.Start),
                    color = primaryLight,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 50.sp
                )

                Spacer(modifier = Modifier.height(20.dp))


                Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The picked Uri is written straight to the view model rather than to local
                    // state. This means buttonEnable reads the same value on the next
                    // recomposition.
                    ImagePickerCard(
                        title = "Citizen Card Picture",
                        uri = onDataBoardingViewModel.citizenCardPictureValue,
                        selectImageUri = { uri -> onDataBoardingViewModel.citizenCardPictureValue = uri },
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ImagePickerCard(
                        title = "Self Picture",
                        uri = onDataBoardingViewModel.selfPictureValue,
                        selectImageUri = { uri -> onDataBoardingViewModel.selfPictureValue = uri },
                    )
                }

                // Both pictures must be non-null. If either is cleared back to null, the button is
                // disabled again.
                val buttonEnable =
                    onDataBoardingViewModel.selfPictureValue.isNotNull() && onDataBoardingViewModel.citizenCardPictureValue.isNotNull()

                // Once the spinner is raised here, it stays up until the view model emits Success
                // or Error.
                CustomButton(modifier = Modifier.padding(top = 30.dp).padding(horizontal = 20.dp).fillMaxWidth(),
                    buttonText = "Next",
                    isEnabled = buttonEnable,
                    textSize = 18.sp,
                    textFontWeight = FontWeight.Bold,
                    textColor = Color.Black,
                    clickAction = {
                        setCircularProgress(true)
                        onDataBoardingViewModel.uploadUserPhotos()
                    })
            }

            // Dimmed overlay that swallows clicks while the upload runs
            if (showCircularProgress) {
                // This Box is declared after the Column inside the same Box, so it is drawn above
                // the whole form. Its empty click handler consumes taps meant for the button and
                // the pickers.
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
                    CircularProgressIndicator(color = primaryLight)
                }
            }

        }
    }
}
