/*
 * Holds the image picker's fixed Compose content as lambdas stored once in an object, so every
 * caller shares the same instances instead of building new ones. The button and dialog-button
 * pieces take a RowScope receiver, so they fit row-based slots such as Material button content.
 * The dialog title and text take no receiver.
 */
package com.course.fleupart.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.course.fleupart.R
import com.course.fleupart.ui.theme.primaryLight

/**
 * Each val is initialized once, when the object is first accessed.
 */
object ComposableSingletonsImagePicker {

    // Camera button content: icon, gap and label centered in a row
    internal val cameraButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The nested Row centers the icon and label as one group, vertically aligned with each
            // other.
            Icon(
                painter = painterResource(R.drawable.camera),
                contentDescription = "Camera",
                modifier = Modifier.size(16.dp)
            )
            // This 8dp spacer is the only gap between icon and label.
            Spacer(modifier = Modifier.width(8.dp))
            Text("Camera")
        }
    }

    // Gallery button content: icon, gap and label centered in a row
    internal val galleryButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same layout as the camera button, differing only in drawable and words, so make
            // layout changes to both to keep the buttons matching.
            Icon(
                painter = painterResource(R.drawable.gallery),
                contentDescription = "Gallery",
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text("Gallery")
        }
    }

    /**
     * retakeDialogCancel below is a separate instance with the same text.
     */
    internal val sourceDialogCancel: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * Bold primaryLight sets the title apart from the plain description text.
     */
    internal val sourceDialogTitle: @Composable () -> Unit = {
        Text(
            "Select Image Source",
            color = primaryLight,
            fontWeight = FontWeight.Bold
        )
    }

    internal val sourceDialogText: @Composable () -> Unit = {
        Text("Choose how you want to add an image")
    }

    internal val retakeDialogCancel: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * Only the label text distinguishes this from the cancel content above.
     */
    internal val retakeDialogConfirm: @Composable RowScope.() -> Unit = {
        Text("Retake")
    }
}
