/*
 * Provides one shared composable lambda that draws the ceklist drawable centred in an 80 dp
 * square, for callers that take a content lambda.
 */
package com.course.fleupart.ui.screen.dashboard.detail.Profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.course.fleupart.R

internal object ComposableSingletonsStoreProfile {
    /**
     * Color.Unspecified leaves the drawable untinted, and the null contentDescription marks the
     * icon as decorative.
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
