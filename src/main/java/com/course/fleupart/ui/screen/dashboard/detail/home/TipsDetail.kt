/*
 * Shared composable pieces: a fixed 32dp gap for lazy lists and a forward-pointing arrow icon.
 */
package com.course.fleupart.ui.screen.dashboard.detail.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.course.fleupart.R

/**
 * As an extension on LazyItemScope, it fits only where a lazy item's content is expected. The gap
 * has no background, so whatever lies behind the list shows through.
 */
val spacerItem: @Composable LazyItemScope.() -> Unit= {
    Spacer(modifier = Modifier.height(32.dp))
}

// Back arrow turned around to point forward
val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.back_arrow),
        modifier = Modifier
            .graphicsLayer(rotationZ = 180f),
        tint = Color.Black,
        contentDescription = null
    )
}
