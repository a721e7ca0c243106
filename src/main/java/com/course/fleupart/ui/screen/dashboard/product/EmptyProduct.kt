/*
 * Shows a centred empty state: an image, a bold black title and a grey description, spaced 8 dp
 * apart. The image defaults to the empty_product drawable, so callers such as the finance list's
 * no-sales item pass only the two texts.
 */
package com.course.fleupart.ui.screen.dashboard.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.course.fleupart.R
import com.course.fleupart.ui.theme.base80

// Empty state of a list: an image, a title and a line saying what would be shown here.
@Composable
fun EmptyProduct(
    title: String,
    emptyImage: Int = R.drawable.empty_product,
    description: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services skip the image and read only the
        // two texts below it.
        Image(painter = painterResource(emptyImage), contentDescription = null, modifier = Modifier.size(120.dp))
        Text(text = title, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // The column already centres each child; TextAlign.Center matters only when the
        // description wraps, keeping every line centred rather than left-aligned.
        Text(text = description, color = base80, fontSize = 14.sp, textAlign = TextAlign.Center)
    }
}
