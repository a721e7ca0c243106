/*
 * Draws a skeleton product row out of plain boxes tinted by loadingFx, for lists to show while
 * products load.
 */
package com.course.fleupart.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.course.fleupart.ui.common.loadingFx

// Placeholder of one product row while the products load: the image, then name and price lines.
@Composable
fun ProductItemLoading() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // loadingFx adds its background after clip, so the tint takes the rounded 10 dp shape;
        // applied before clip, it would fill a square.
        Box(modifier = loadingFx(Modifier.size(80.dp).clip(RoundedCornerShape(10.dp))))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both bars are 16 dp high with 8 dp between them and are clipped to 4 dp corners.
            Box(modifier = loadingFx(Modifier.height(16.dp).width(160.dp).clip(RoundedCornerShape(4.dp))))
            Box(modifier = loadingFx(Modifier.height(16.dp).width(100.dp).clip(RoundedCornerShape(4.dp))))
        }
    }
}
