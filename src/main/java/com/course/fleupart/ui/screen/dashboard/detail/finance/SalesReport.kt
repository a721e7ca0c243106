package com.course.fleupart.ui.screen.dashboard.detail.finance

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

// Tab row indicator that draws nothing
val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {}

// Tab row divider that draws nothing
val emptyTabDivider: @Composable () -> Unit = {}
