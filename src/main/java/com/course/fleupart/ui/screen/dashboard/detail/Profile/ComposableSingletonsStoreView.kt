/*
 * Supplies two shared LazyItemScope composables for a store's product list. One shows an
 * EmptyProduct message in a white, padded column when there are no products. The other adds a 100
 * dp white filler block. Each is a single instance, so callers reuse the same lambda every time.
 */
package com.course.fleupart.ui.screen.dashboard.detail.Profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.course.fleupart.R
import com.course.fleupart.ui.screen.dashboard.product.EmptyProduct

internal object ComposableSingletonsStoreView {
    /**
     * The 8 dp Spacer sits outside the Column, so only the Column's area is painted white; the 20
     * dp horizontal and 100 dp vertical padding are applied inside that white background.
     */
    internal val emptyProductsItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxSize() // <--- Takes up all available space
                .background(Color.White)
                .padding(
                    horizontal = 20.dp,
                    vertical = 100.dp,
                ),
            verticalArrangement = Arrangement.Center, // Centers content vertically
            horizontalAlignment = Alignment.CenterHorizontally, // Centers content horizontally
            content = {
                EmptyProduct(
                    title = "No Products Available",
                    emptyImage = R.drawable.empty_store_products,
                    description = "Add products to your store and they will appear here."
                )
            }
        )
    }
    /**
     * A list item that adds a 100 dp white block across the full available width.
     */
    internal val whiteSpaceItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(100.dp).background(Color.White)
        )
    }
}
