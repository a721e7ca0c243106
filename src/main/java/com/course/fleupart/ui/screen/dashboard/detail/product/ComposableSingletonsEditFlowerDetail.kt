/*
 * Holds ready-made composable lambdas: think and ceklist icons, confirm and cancel labels, and a
 * fixed-size placeholder item for lazy lists whose look comes from loadingFx. Each val is created
 * once with the object, so every use gets the same lambda.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.course.fleupart.R
import com.course.fleupart.ui.common.loadingFx
import com.course.fleupart.ui.theme.primaryLight

object ComposableSingletonsEditFlowerDetail {

    /**
     * Color.Unspecified leaves the drawable's colours untouched, and the 150dp height is the only
     * size constraint.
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
     * Confirm uses white text and cancel uses primaryLight. Both take RowScope so they fit button
     * content slots.
     */
    internal val confirmLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Confirm", color = Color.White)
    }

    internal val cancelLabel: @Composable (RowScope.() -> Unit) = @Composable {
        Text(text = "Cancel", color = primaryLight)
    }

    /**
     * This has the itemContent shape of LazyListScope.items(count). The index is ignored, so
     * items(3) yields three identical 240 by 80dp boxes with 10dp rounded corners. The sized and
     * clipped chain goes into loadingFx, and what it returns is the Box's only modifier.
     */
    internal val loadingItem: @Composable (LazyItemScope.(Int) -> Unit) = @Composable { _: Int ->
        Box(
            modifier = loadingFx(
                Modifier
                    .height(80.dp)
                    .width(240.dp)
                    .clip(RoundedCornerShape(10.dp))
            )
        )
    }
}
