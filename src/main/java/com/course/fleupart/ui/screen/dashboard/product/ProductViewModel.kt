/*
 * Holds the product form's fields as Compose state, so any screen reading them recomposes when a
 * setter changes one. Price, stock and point stay strings exactly as entered; nothing here parses
 * or checks them. New pictures are added as Uris, stored ones can only be removed by path, and
 * clearProductForm empties both lists and every field.
 */
package com.course.fleupart.ui.screen.dashboard.product

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

// The product form that the add and edit screens fill in; values are kept as typed.
class ProductViewModel : ViewModel() {
    /**
     * Each setter is private, so screens change the values only through the set functions below.
     */
    var nameValue by mutableStateOf("")
        private set
    var priceValue by mutableStateOf("")
        private set
    var stockValue by mutableStateOf("")
        private set
    var pointValue by mutableStateOf("")
        private set
    var descriptionValue by mutableStateOf("")
        private set
    var arrangeTimeValue by mutableStateOf("")
        private set

    // Images picked on this device, and the paths of the images the product already has
    val productImages = mutableStateListOf<Uri>()
    val existingImages = mutableStateListOf<String>()

    fun setName(value: String) { nameValue = value }
    fun setPrice(value: String) { priceValue = value }
    fun setStock(value: String) { stockValue = value }
    fun setPoint(value: String) { pointValue = value }
    fun setDescription(value: String) { descriptionValue = value }
    fun setArrangeTime(value: String) { arrangeTimeValue = value }

    fun addProductImage(uri: Uri) {
        productImages.add(uri)
    }

    fun removeExistingImage(path: String) {
        // MutableList.remove drops only the first equal path, so a path listed twice leaves one
        // copy behind.
        existingImages.remove(path)
    }

    /**
     * The state lives as long as the view model, so without this call the next form opens with the
     * previous values and pictures.
     */
    fun clearProductForm() {
        nameValue = ""
        priceValue = ""
        stockValue = ""
        pointValue = ""
        descriptionValue = ""
        arrangeTimeValue = ""
        productImages.clear()
        existingImages.clear()
    }
}
