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
 * Each composable lambda is kept as a single val in this object, so every use shares one instance
 * that is created once.
 */
object `ComposableSingletons$ImagePickerKt` {

    // Camera button content: icon, gap and label centered in a row
    internal val `lambda$-146955409`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Size is fixed at 16.dp, so the icon does not scale with the label's text.
            Icon(
                painter = painterResource(R.drawable.camera),
                contentDescription = "Camera",
                modifier = Modifier.size(16.dp)
            )
            // The 8.dp gap matches the gallery button, keeping both buttons laid out alike.
            Spacer(modifier = Modifier.width(8.dp))
            Text("Camera")
        }
    }

    // Gallery button content: icon, gap and label centered in a row
    internal val `lambda$-916610394`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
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
     * Takes a RowScope receiver, matching the content slot of Material 3 buttons.
     */
    internal val `lambda$-1665726195`: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * Bold primaryLight sets the title apart from the plain description text.
     */
    internal val `lambda$630572063`: @Composable () -> Unit = {
        Text(
            "Select Image Source",
            color = primaryLight,
            fontWeight = FontWeight.Bold
        )
    }

    internal val `lambda$812305312`: @Composable () -> Unit = {
        Text("Choose how you want to add an image")
    }

    internal val `lambda$-53995403`: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    internal val `lambda$-1212177044`: @Composable RowScope.() -> Unit = {
        Text("Retake")
    }
}
