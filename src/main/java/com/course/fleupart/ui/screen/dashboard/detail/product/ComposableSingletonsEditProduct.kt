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

/**
 * Each lambda is built once on first use of the object, so the same instance is reused across
 * recompositions.
 */
object ComposableSingletonsEditProduct {

    internal val lambda1737886587: @Composable () -> Unit = @Composable {
        // Unspecified tint keeps the drawable's own colours; a null description marks the icon as
        // decorative.
        Icon(
            painter = painterResource(R.drawable.think),
            modifier = Modifier.height(150.dp),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

    internal val lambda_1593860803: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ceklist),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    /**
     * Uses the same 80 dp centred square as the icon above, so both occupy the same space.
     */
    internal val lambda72012892: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.close_icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    /**
     * The RowScope receiver lets this be passed where a slot is typed RowScope.() -> Unit.
     */
    internal val lambda_1406000558: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Confirm", color = Color.White)
    }

    internal val lambda_1061245228: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Cancel", color = primaryLight)
    }

    internal val lambda1860232987: @Composable () -> Unit = @Composable {}

    internal val lambda_988153443: @Composable () -> Unit = @Composable {}

    internal val lambda458427423: @Composable () -> Unit = @Composable {
        Text(
            text = "Edit Value",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * No colour is set here, so the text takes the content colour provided by whatever surrounds
     * it.
     */
    internal val lambda_1018094440: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Confirm")
    }

    internal val lambda1502182497: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Cancel")
    }
}
