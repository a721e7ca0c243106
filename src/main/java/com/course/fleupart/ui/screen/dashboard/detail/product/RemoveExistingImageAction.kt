/*
 * Binds one image path to a no-argument callback that asks the view model to remove that existing
 * image.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

internal class RemoveExistingImageAction(
    private val productViewModel: ProductViewModel,
    private val path: String
) :
    Function0<Unit> {
    override fun invoke() {
        productViewModel.removeExistingImage(path)
    }
}
