package com.course.fleupart.ui.screen.dashboard.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One shared loading-row lambda reused by every list item; the Int index is ignored.
 */
object ComposableSingletonsHome {
  // Placeholder row shown for each item while order statuses are loading
  internal val orderStatusLoadingItem: @Composable LazyItemScope.(Int) -> Unit =
    {
      OrderStatusItemLoading()
    }
}
