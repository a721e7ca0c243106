/*
 * Gives Compose a dispose callback that uses a mutable flag shared with the screen to decide
 * whether the view model's product form is reset.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

import android.util.Log

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel

// Clears the product form on dispose when the screen asked for it.
class ProductFormDisposableEffect(
    private val productViewModel: ProductViewModel,
    private val shouldClearForm: MutableState<Boolean>
) :
    DisposableEffectResult {
    override fun dispose() {
        // The flag is read at dispose time, so the last value the screen set wins.
        if (shouldClearForm.value) {
            productViewModel.clearProductForm()
            Log.e("productViewModel", "DisposableEffect: ProductViewModel called inside")
        }
        // Logged on every dispose, whether or not the form was cleared.
        Log.e("ProductViewModel", "DisposableEffect: ProductViewModel")
    }
}
