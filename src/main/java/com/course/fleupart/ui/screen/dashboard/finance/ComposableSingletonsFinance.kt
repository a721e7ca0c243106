/*
 * Holds fixed composable lambdas for lazy-list item slots: an empty-sales placeholder, two equal
 * spacers and a section header. Because they are vals of a singleton object, each lambda is built
 * once and the same instance is reused on every composition.
 */
package com.course.fleupart.ui.screen.dashboard.finance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.course.fleupart.ui.screen.dashboard.product.EmptyProduct

internal object ComposableSingletonsFinance {
    /**
     * Puts a 50dp gap before the shared EmptyProduct placeholder, so the no-sales message sits
     * lower in the list.
     */
    internal val noRecentSalesItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
        EmptyProduct(
            title = "No Recent Sales",
            description = "No recent sales found."
        )
    }
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }
    /**
     * This is the same 12dp gap as spacerItem, but it is a distinct lambda instance.
     */
    internal val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }
    /**
     * A fixed black, bold 18sp heading; its 12dp vertical padding adds space both above and below
     * the text.
     */
    internal val recentSalesHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Recent Sales",
            modifier = Modifier.padding(vertical = 12.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
