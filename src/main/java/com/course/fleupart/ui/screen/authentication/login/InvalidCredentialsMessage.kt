/*
 * Shows a fixed red error line for a failed login, as a composable extension on
 * AnimatedVisibilityScope so it is called from within animated-visibility content.
 */
package com.course.fleupart.ui.screen.authentication.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Public, so other code can reuse the same wording.
 */
const val INVALID_CREDENTIALS_MESSAGE = "Invalid email or password."


@Composable
fun AnimatedVisibilityScope.InvalidCredentialsMessage() {
    Text(
        text = INVALID_CREDENTIALS_MESSAGE,
        modifier = Modifier.padding(top = 10.dp),
        color = Color.Red,
        fontSize = 16.sp)
}
