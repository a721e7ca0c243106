/*
 * Draws a placeholder for one order-status row while orders load: two rounded boxes stacked in a
 * padded, full-width column, each modifier passed through loadingFx. The top bar stands in for the
 * status line and the lower block for the count.
 */
package com.course.fleupart.ui.screen.dashboard.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.course.fleupart.ui.common.loadingFx

// Placeholder of one order-status row while the orders load: the status line, then the count.
@Composable
fun OrderStatusItemLoading() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The status bar has a fixed size of 18 by 140 dp, with 4 dp corners.
        Box(modifier = loadingFx(Modifier.height(18.dp).width(140.dp).clip(RoundedCornerShape(4.dp))))
        // The count block spans the full width at 40 dp tall; spacedBy puts the 8 dp gap between
        // it and the bar above.
        Box(modifier = loadingFx(Modifier.height(40.dp).fillMaxWidth().clip(RoundedCornerShape(10.dp))))
    }
}
