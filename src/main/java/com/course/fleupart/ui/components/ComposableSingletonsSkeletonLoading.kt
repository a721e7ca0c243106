package com.course.fleupart.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The Int item index is ignored; every placeholder looks the same.
 */
object ComposableSingletonsSkeletonLoading {

    // Placeholder item shown for each entry of a loading list
    internal val productLoadingItem: @Composable LazyItemScope.(Int) -> Unit = {
        ProductItemLoading()
    }
}
