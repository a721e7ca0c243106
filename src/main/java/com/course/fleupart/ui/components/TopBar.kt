/*
 * Draws a 60 dp white bar with a bold centred title and, only when showNavigationIcon is true, a
 * round outlined back button at the start edge. The title and button share one Box, so the button
 * sits on top of the bar rather than pushing the title aside, and the title stays centred on the
 * full width. A tap on the button goes straight to the caller's onBackClick, with no ripple.
 */
package com.course.fleupart.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.course.fleupart.R
import com.course.fleupart.ui.theme.base60

/**
 * onBackClick defaults to a no-op, so turning the icon on without a handler gives a button that
 * does nothing when tapped.
 */
@Composable
fun CustomTopAppBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    title: String,
    horizontalPadding: Dp = 20.dp,
    showNavigationIcon: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(color = Color.White)
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        // Nothing keeps a long title clear of the button area, so the two can overlap.
        Text(
            modifier = Modifier.align(alignment = Alignment.Center),
            text = title,
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        if (showNavigationIcon) {
            // A 50 dp corner radius is more than half of the 40 dp side, so the shape draws as a
            // full circle. indication = null removes the press ripple, and the remembered
            // interaction source keeps one instance across recompositions.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .size(40.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(50.dp))
                    .border(width = 1.dp, color = base60, shape = RoundedCornerShape(50.dp))
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onBackClick
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The rotation is applied at draw time, so the icon's layout size stays 20 dp.
                Icon(
                    modifier = Modifier
                        .size(20.dp)
                        .graphicsLayer { rotationZ = 180f },
                    imageVector = ImageVector.vectorResource(id = R.drawable.back_arrow),
                    contentDescription = null,
                    tint = Color.Black
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTopBar() {
    // With only a title, the preview shows 20 dp padding and no back button.
    CustomTopAppBar(
        title = "Title"
    )
}
