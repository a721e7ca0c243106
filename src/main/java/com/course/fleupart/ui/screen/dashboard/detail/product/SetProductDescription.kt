/*
 * Adapts ProductViewModel.setDescription to a (String) -> Unit function object and forwards each
 * string unchanged, with no trimming or checks.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetProductDescription(private val viewModel: ProductViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setDescription(value)
    }
}
