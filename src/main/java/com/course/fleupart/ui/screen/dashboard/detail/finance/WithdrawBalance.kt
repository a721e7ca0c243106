package com.course.fleupart.ui.screen.dashboard.detail.finance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lazy list item: an 8 dp gap above a full-width white "Bank Account" heading. The spacer has no
 * background, so the gap shows whatever lies behind the list.
 */
val bankAccountLabel: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
    Text(
        text = "Bank Account",
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.W700
    )
}
