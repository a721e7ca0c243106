/*
 * Passes the raw point string straight to the view model; no conversion or validation happens
 * here.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetPointFunction(private val productViewModel: ProductViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        productViewModel.setPoint(value)
    }
}
