/*
 * Adapts ProductViewModel.setArrangeTime to a (String) -> Unit function object and passes each raw
 * string straight through.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetProductArrangeTime(private val viewModel: ProductViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setArrangeTime(value)
    }
}
