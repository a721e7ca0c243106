/*
 * Forwards each description string to the view model unchanged, so it fits wherever a
 * String-to-Unit function is expected.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetDescriptionFunction(private val productViewModel: ProductViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        productViewModel.setDescription(value)
    }
}
