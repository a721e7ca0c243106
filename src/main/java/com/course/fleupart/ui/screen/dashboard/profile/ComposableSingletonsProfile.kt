/*
 * Holds ready-made composable lambdas for the profile screen: button labels, a 150 dp illustration
 * and a full-screen loading overlay. Each is built once and stored as a field, so every caller
 * gets the same lambda instance. The loading overlay only works as the content of a Compose
 * dialog, because it reaches the hosting window through the view's parent.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.course.fleupart.R
import com.course.fleupart.ui.theme.primaryLight

internal object ComposableSingletonsProfile {
    /**
     * Row-scoped, so it can be passed straight as a button's content slot; the text is white.
     */
    internal val refreshStatusLabel: @Composable RowScope.() -> Unit = {
        Text("Refresh Status", color = Color.White)
    }

    /**
     * The cast with as throws at runtime if the parent view is not a DialogWindowProvider, so this
     * lambda must be shown inside a dialog.
     */
    internal val loadingDialogContent: @Composable () -> Unit = {
        val view = LocalView.current
        val dialogWindowProvider = view.parent as DialogWindowProvider
        // Drop the dialog's own dim and background; the overlay below provides the backdrop
        SideEffect {
            // SideEffect runs after every successful composition, so these window settings are
            // applied again on each recomposition.
            dialogWindowProvider.window.setDimAmount(0f)
            // A transparent window background lets the full-size Box's 30% black backdrop cover the
            // screen edge to edge.
            dialogWindowProvider.window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            // Consumes taps so nothing behind the loading overlay reacts
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = primaryLight)
        }
    }

    /**
     * Color.Unspecified leaves the drawable's own colours untinted; only the height is fixed, at
     * 150 dp.
     */
    internal val thinkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.think),
            contentDescription = null,
            modifier = Modifier.height(150.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Cancel and confirm labels differ only in text and colour: primaryLight here, white for
     * confirm.
     */
    internal val cancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = primaryLight)
    }

    internal val confirmLabel: @Composable RowScope.() -> Unit = {
        Text("Confirm", color = Color.White)
    }

    /**
     * Same content as thinkIcon, held as a separate field.
     */
    internal val secondThinkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.think),
            contentDescription = null,
            modifier = Modifier.height(150.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * Same content as cancelLabel, held as a separate field.
     */
    internal val secondCancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = primaryLight)
    }

    /**
     * Same content as confirmLabel, held as a separate field.
     */
    internal val secondConfirmLabel: @Composable RowScope.() -> Unit = {
        Text("Confirm", color = Color.White)
    }
}
