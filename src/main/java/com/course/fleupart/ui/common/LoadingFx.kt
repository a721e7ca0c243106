package com.course.fleupart.ui.common

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import com.course.fleupart.ui.theme.base60

// Skeleton look of a block whose content is still loading.
fun loadingFx(modifier: Modifier): Modifier = modifier.background(base60.copy(alpha = 0.5f))
