/*
 * Provides ready-made composable lambdas: think, ceklist and close icons, coloured confirm and
 * cancel labels, two blank slot contents, and an edit-value title with uncoloured labels. Each is
 * a val of a singleton object, so each lambda is built once and reused.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.course.fleupart.R
import com.course.fleupart.ui.theme.primaryLight

object ComposableSingletonsEditProduct {

    /**
     * Color.Unspecified keeps the think drawable's own colours, and only the height is fixed, at
     * 150dp.
     */
    internal val thinkIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.think),
            modifier = Modifier.height(150.dp),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

    internal val ceklistIcon: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ceklist),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    /**
     * This uses the same 80dp centred box as ceklistIcon, so the close_icon and ceklist drawables
     * take an identical footprint and one can replace the other without shifting layout.
     */
    internal val closeIcon: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.close_icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    /**
     * The RowScope receiver matches button content slots. White confirm text contrasts with
     * primaryLight cancel text.
     */
    internal val confirmLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Confirm", color = Color.White)
    }

    internal val cancelLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Cancel", color = primaryLight)
    }

    /**
     * Draws nothing, for required composable slots that should stay empty. secondEmptyContent
     * behaves identically.
     */
    internal val emptyContent: @Composable () -> Unit = @Composable {}

    internal val secondEmptyContent: @Composable () -> Unit = @Composable {}

    /**
     * Bold 18sp title for an edit-value prompt.
     */
    internal val editValueTitle: @Composable () -> Unit = @Composable {
        Text(
            text = "Edit Value",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Unlike confirmLabel, no colour is set here, so the text uses the content colour of the
     * container that hosts it.
     */
    internal val editValueConfirmLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Confirm")
    }

    internal val editValueCancelLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Cancel")
    }
}
