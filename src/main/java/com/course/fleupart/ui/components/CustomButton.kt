/*
 * Draws the app's standard Material3 button. Its colours follow isOutlined, and its content slot
 * shows either a spinner or an optional icon and text.
 */
package com.course.fleupart.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.course.fleupart.ui.theme.base60
import com.course.fleupart.ui.theme.onPrimaryLight
import com.course.fleupart.ui.theme.primaryLight

/**
 * The app's button: filled with primaryLight, or white with a primaryLight outline. textColor
 * defaults to the colour that reads on that background; while isLoading a spinner stands in for
 * the text and the button takes no clicks.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    isOutlined: Boolean = false,
    strokeWidth: Dp = 1.dp,
    disabledBackgroundColor: Color = base60,
    textSize: TextUnit = 16.sp,
    textFontWeight: FontWeight = FontWeight.Bold,
    textColor: Color = if (isOutlined) primaryLight else onPrimaryLight,
    isLoading: Boolean = false,
    leadingIcon: Painter? = null,
    clickAction: () -> Unit,
) {
    // Loading also disables the button, so while isLoading it shows disabledBackgroundColor.
    // Example: isOutlined = true with the defaults gives a white container, a 1 dp primaryLight
    // border and primaryLight text.
    Button(
        onClick = clickAction,
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isOutlined) Color.White else primaryLight,
            contentColor = textColor,
            disabledContainerColor = disabledBackgroundColor,
            disabledContentColor = Color.White,
        ),
        border = if (isOutlined) BorderStroke(strokeWidth, primaryLight) else null,
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = textColor, strokeWidth = 2.dp)
            // Leaves the content lambda early, so neither icon nor text is drawn beside the
            // spinner.
            return@Button
        }
        if (leadingIcon != null) {
            // Color.Unspecified keeps the painter's own colours instead of tinting it with
            // textColor.
            Icon(painter = leadingIcon, contentDescription = null, tint = Color.Unspecified)
            // The gap appears only when text follows the icon, so an icon-only button has no
            // trailing space.
            if (buttonText.isNotEmpty()) Spacer(modifier = Modifier.width(8.dp))
        }
        // An empty buttonText draws nothing, which gives an icon-only button, or an empty one when
        // there is no icon.
        if (buttonText.isNotEmpty()) {
            Text(text = buttonText, fontSize = textSize, fontWeight = textFontWeight)
        }
    }
}
