/*
 * Wraps a view model as a Uri-taking callback: each call hands its Uri to addProductImage once.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import android.net.Uri

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class AddProductImageFunction(private val productViewModel: ProductViewModel) :
    Function1<Uri, Unit> {
    override fun invoke(value: Uri) {
        productViewModel.addProductImage(value)
    }
}
