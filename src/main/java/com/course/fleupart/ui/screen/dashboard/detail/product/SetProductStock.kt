/*
 * Adapts ProductViewModel.setStock to a (String) -> Unit function object; the value stays a string
 * and is not parsed here.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetProductStock(private val viewModel: ProductViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setStock(value)
    }
}
