/*
 * Holds ready-made composable lambdas for a product form: two decorative icons, confirm and cancel
 * button labels, an edit-value dialog title with its own labels, empty slot content and a
 * no-categories message. Each is a val in a singleton object, so each lambda is built once and
 * every use gets the same instance.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

object ComposableSingletonsAddProduct {

    /**
     * Color.Unspecified applies no tint, so the think drawable keeps its own colours, and height
     * is the only size set here.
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
        // The 80dp box gives the ceklist drawable a fixed square footprint and centres it,
        // whatever the drawable's own size.
        Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ceklist),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    /**
     * The RowScope receiver lets this fill a slot typed RowScope.() -> Unit, such as Material3
     * button content. White text here contrasts with cancelLabel's primaryLight.
     */
    internal val confirmLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Confirm", color = Color.White)
    }

    internal val cancelLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Cancel", color = primaryLight)
    }

    /**
     * Draws nothing, for slots that require a composable but should stay blank. secondEmptyContent
     * below behaves the same.
     */
    internal val emptyContent: @Composable () -> Unit = @Composable {}

    internal val secondEmptyContent: @Composable () -> Unit = @Composable {}

    /**
     * Bold 18sp title. The two labels after it set no colour, so their text takes the content
     * colour of whatever hosts them.
     */
    internal val editValueTitle: @Composable () -> Unit = @Composable {
        Text(
            text = "Edit Value",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    internal val editValueConfirmLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Confirm")
    }

    internal val editValueCancelLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Cancel")
    }

    /**
     * Black, medium-weight 16sp text inset 16dp from the start edge. The colour is fixed rather
     * than taken from the theme.
     */
    internal val noCategoriesText: @Composable () -> Unit = @Composable {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = "No categories available",
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
