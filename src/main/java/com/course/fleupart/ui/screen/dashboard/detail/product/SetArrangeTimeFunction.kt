/*
 * Adapts the view model's arrange-time setter into a one-argument String callback and passes the
 * text through unchanged.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetArrangeTimeFunction(private val productViewModel: ProductViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        productViewModel.setArrangeTime(value)
    }
}
