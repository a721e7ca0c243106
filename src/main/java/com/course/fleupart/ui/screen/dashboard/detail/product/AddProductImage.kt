/*
 * Wraps ProductViewModel.addProductImage as a (Uri) -> Unit function object and passes each Uri
 * through unchanged.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import android.net.Uri

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class AddProductImage(private val viewModel: ProductViewModel) : (Uri) -> Unit {
    override fun invoke(value: Uri) {
        viewModel.addProductImage(value)
    }
}
