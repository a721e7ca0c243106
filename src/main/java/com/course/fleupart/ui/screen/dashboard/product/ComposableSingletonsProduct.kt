/*
 * Holds two lambdas for lazy list item content, a blank vertical gap and a full-width tinted band.
 * They are kept as object properties, so every caller gets the same instance.
 */
package com.course.fleupart.ui.screen.dashboard.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.course.fleupart.ui.theme.base20

object ComposableSingletonsProduct {
  /**
   * Sets only a height, so the spacer takes no width and adds 20 dp of blank space.
   */
  internal val spacerItem: @Composable LazyItemScope.() -> Unit =
    {
      Spacer(modifier = Modifier.height(20.dp))
    }

  // Full-width divider band between list sections
  internal val dividerItem: @Composable LazyItemScope.() -> Unit =
    {
      Spacer(
        modifier =
          Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(base20),
      )
    }
}
