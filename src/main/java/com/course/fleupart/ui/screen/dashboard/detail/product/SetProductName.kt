/*
 * Adapts ProductViewModel.setName to a (String) -> Unit function object and forwards each string
 * exactly as typed.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetProductName(private val viewModel: ProductViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setName(value)
    }
}
