/*
 * Holds two shared composable lambdas as single instances: a 20 dp vertical gap that can be passed
 * as a lazy list item, and an 80 dp box that centres the ceklist drawable.
 */
package com.course.fleupart.ui.screen.dashboard.detail.Profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.course.fleupart.R

internal object ComposableSingletonsStoreAddress {
    /**
     * The LazyItemScope receiver lets this lambda be passed directly as the content of a lazy list
     * item.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(20.dp)
        )
    }
    /**
     * Color.Unspecified keeps the drawable's own colours instead of tinting it with the content
     * colour, and the null contentDescription keeps accessibility services from announcing it.
     */
    internal val ceklistIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(80.dp),
            contentAlignment = Alignment.Center,
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ceklist),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        )
    }
}
