/*
 * Renders a reset-password form where the user types a new password twice, and the reset button
 * becomes enabled only when both entries match. The public NewPasswordScreen hands its modifier
 * and back callback to a private overload, which holds the two field values as Compose state. Each
 * keystroke updates that state, recomposes the screen and recomputes the button's enabled flag.
 * Tapping anywhere outside the fields clears keyboard focus, and the back arrow in the top bar
 * calls onBackClick.
 */
package com.course.fleupart.ui.screen.authentication.newpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.course.fleupart.ui.components.CustomButton
import com.course.fleupart.ui.components.CustomTextField
import com.course.fleupart.ui.components.CustomTopAppBar
import com.course.fleupart.ui.screen.navigation.FleupartSurface
import com.course.fleupart.ui.theme.base300

@Composable
fun NewPasswordScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
){

    // Overload resolution picks the private version because of the extra id argument, and id is
    // always 0 on this path.
    NewPasswordScreen(
        modifier = modifier,
        onBackClick = onBackClick,
        id = 0
    )
}

/**
 * Owns all form state for the screen, so callers only supply layout and navigation.
 */
@Composable
private fun NewPasswordScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    id: Int = 0,
) {


    // Captured once here so both the background tap and the reset button can dismiss the keyboard.
    val focusManager = LocalFocusManager.current
    // Both values start empty and survive recomposition through remember, but not configuration
    // changes such as rotation, because remember is not rememberSaveable.
    var passwordValue by remember() { mutableStateOf("") }
    var passwordConfirmValue by remember() { mutableStateOf("") }


    FleupartSurface(modifier = modifier.fillMaxSize()) {

        // A dedicated interaction source paired with indication = null lets the background tap
        // clear focus without drawing a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on focusManager, so the same lambda instance is reused across recompositions
        // unless the focus manager changes, and the clickable modifier keeps a stable callback.
        val onClearFocus = remember(focusManager) { { focusManager.clearFocus() } }

        // The full-screen clickable Box catches taps that land outside the text fields and routes
        // them to onClearFocus.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClearFocus
                                 )
                .statusBarsPadding().padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The white background is applied inside the Box's horizontal padding, so the 20.dp
            // side margins show the surface colour behind it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding().background(
                        Color.White
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // top app bar
                CustomTopAppBar(onBackClick = { onBackClick() }, title = "", horizontalPadding = 0.dp, showNavigationIcon = true)

                // The inner column aligns the heading, subtitle and fields to the start edge,
                // while the outer column centres the button horizontally.
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {

                    Text(
                        text = "Create New Password",
                        modifier = Modifier.padding(top = 20.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold

                    )

                    Text(
                        text = "Enter a new password to reset the password on your account",
                        modifier = Modifier.padding(top = 10.dp),
                        color = base300,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )



                    // Spacer
                    Spacer(modifier = Modifier.height(20.dp))

                    // password input field S
                    CustomTextField(value = passwordValue, label = "Password", onValueChange = { passwordValue = it}, singleLine = false
                        , leadingIcon = Icons.Rounded.Lock, hint = "dksamkdms", isPassword = true)
                    // password input field F


                    // Spacer
                    Spacer(modifier = Modifier.height(15.dp))

                    // confirm password input field S
                    CustomTextField(value = passwordConfirmValue, label = "Password", onValueChange = { passwordConfirmValue = it}, singleLine = false
                        , leadingIcon = Icons.Rounded.Lock, hint = "daksdkasj", isPassword = true)
                    // confirm password input field F


                }

                // confirm button S
                val isButtonEnable = passwordValue.isNotEmpty() && passwordConfirmValue.isNotEmpty() && (passwordValue == passwordConfirmValue)
                // Enabled only when both fields are non-empty and equal. For example, "abc" and
                // "abc" enable it, while "abc" and "abd", or two empty fields, keep it disabled.
                // The comparison is case-sensitive, so "Abc" against "abc" also disables it.
                // isLoading is fixed at false, so the button never shows a loading state.
                CustomButton(modifier = Modifier.padding(top = 50.dp), textSize = 18.sp, textFontWeight = FontWeight.Bold, buttonText = "Reset Password", isLoading = false, textColor = Color.Black, clickAction = {
                    focusManager.clearFocus()


                }, isEnabled = isButtonEnable)

                // confirm button F
            }
        }

    }
}
