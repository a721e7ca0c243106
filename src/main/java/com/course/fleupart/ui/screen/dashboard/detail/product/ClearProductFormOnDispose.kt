/*
 * A Compose dispose callback: when the effect leaves, it clears the product form through
 * ProductViewModel only if shouldClearForm is true at that moment, and it logs either way.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import android.util.Log

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

class ClearProductFormOnDispose(
    private val productViewModel: ProductViewModel,
    private val shouldClearForm: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        // The flag is read here at dispose time, so changes made to it after creation still count.
        if (shouldClearForm.value)
            productViewModel.clearProductForm().also {
                Log.e("productViewModel", "DisposableEffect: ProductViewModel called inside")
            }
        Log.e("ProductViewModel", "DisposableEffect: ProductViewModel")

    }
}
