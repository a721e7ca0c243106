/*
 * Price arrives as a String and goes to the view model's setter as is, unparsed.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetPriceFunction(private val productViewModel: ProductViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        productViewModel.setPrice(value)
    }
}
