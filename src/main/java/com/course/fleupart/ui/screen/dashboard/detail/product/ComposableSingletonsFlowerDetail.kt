/*
 * Holds one lazy-list placeholder item, created once with the object and reused on every call.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.course.fleupart.ui.common.loadingFx

object ComposableSingletonsFlowerDetail {

    /**
     * The index is ignored, so items(2) draws two identical 240 by 80dp boxes with rounded
     * corners. Size and clip are applied before the chain passes through loadingFx.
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
