/*
 * Wraps content in a Material Surface with a white background and black content colour, so Text
 * and Icon inside default to black unless they set a colour.
 */
package com.course.fleupart.ui.screen.navigation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The white surface every screen is drawn on.
@Composable
fun FleupartSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = Color.White, contentColor = Color.Black, content = content)
}
