/*
 * Holds one shared composable lambda that renders nothing when invoked.
 */
package com.course.fleupart.ui.screen.dashboard.order

import androidx.compose.runtime.Composable

object ComposableSingletonsOrder {
	// Empty content slot
	internal val emptyContent: @Composable () -> Unit =
			{
			}
}
