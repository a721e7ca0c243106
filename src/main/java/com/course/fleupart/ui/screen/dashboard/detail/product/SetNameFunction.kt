/*
 * Wraps the view model's name setter as a String callback; the string is forwarded without
 * parsing.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class SetNameFunction(private val productViewModel: ProductViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        productViewModel.setName(value)
    }
}
