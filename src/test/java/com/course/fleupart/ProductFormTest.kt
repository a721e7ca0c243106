package com.course.fleupart

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.course.fleupart.ui.screen.dashboard.detail.product.AddProductImage
import com.course.fleupart.ui.screen.dashboard.detail.product.AddProductImageFunction
import com.course.fleupart.ui.screen.dashboard.detail.product.ClearProductFormOnDispose
import com.course.fleupart.ui.screen.dashboard.detail.product.ProductFormDisposableEffect
import com.course.fleupart.ui.screen.dashboard.detail.product.RemoveExistingImageAction
import com.course.fleupart.ui.screen.dashboard.detail.product.SetArrangeTimeFunction
import com.course.fleupart.ui.screen.dashboard.detail.product.SetDescriptionFunction
import com.course.fleupart.ui.screen.dashboard.detail.product.SetNameFunction
import com.course.fleupart.ui.screen.dashboard.detail.product.SetPointFunction
import com.course.fleupart.ui.screen.dashboard.detail.product.SetPriceFunction
import com.course.fleupart.ui.screen.dashboard.detail.product.SetProductArrangeTime
import com.course.fleupart.ui.screen.dashboard.detail.product.SetProductDescription
import com.course.fleupart.ui.screen.dashboard.detail.product.SetProductName
import com.course.fleupart.ui.screen.dashboard.detail.product.SetProductPoint
import com.course.fleupart.ui.screen.dashboard.detail.product.SetProductPrice
import com.course.fleupart.ui.screen.dashboard.detail.product.SetProductStock
import com.course.fleupart.ui.screen.dashboard.detail.product.SetStockFunction
import com.course.fleupart.ui.screen.dashboard.product.ProductViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProductFormTest {
    private val form = ProductViewModel()

    private fun values() = listOf(
        form.nameValue, form.priceValue, form.stockValue, form.pointValue, form.descriptionValue, form.arrangeTimeValue,
    )

    @Test
    fun theSettersFillTheFormAndImagesComeAndGo() {
        listOf(SetNameFunction(form), SetPriceFunction(form), SetStockFunction(form), SetPointFunction(form),
            SetDescriptionFunction(form), SetArrangeTimeFunction(form)).forEachIndexed { i, set -> set("a$i") }
        assertEquals(listOf("a0", "a1", "a2", "a3", "a4", "a5"), values())
        listOf(SetProductName(form), SetProductPrice(form), SetProductStock(form), SetProductPoint(form),
            SetProductDescription(form), SetProductArrangeTime(form)).forEachIndexed { i, set -> set("b$i") }
        assertEquals(listOf("b0", "b1", "b2", "b3", "b4", "b5"), values())

        val first = Uri.parse("content://images/1")
        val second = Uri.parse("content://images/2")
        AddProductImage(form)(first)
        AddProductImageFunction(form)(second)
        assertEquals(listOf(first, second), form.productImages)

        form.existingImages.addAll(listOf("products/1.jpg", "products/2.jpg"))
        RemoveExistingImageAction(form, "products/1.jpg")()
        assertEquals(listOf("products/2.jpg"), form.existingImages)
    }

    @Test
    fun disposingClearsTheFormOnlyWhenAskedTo() {
        SetNameFunction(form)("Rose bouquet")
        AddProductImage(form)(Uri.parse("content://images/1"))
        val shouldClear = mutableStateOf(false)
        ClearProductFormOnDispose(form, shouldClear).dispose()
        assertEquals("Rose bouquet", form.nameValue)

        shouldClear.value = true
        ClearProductFormOnDispose(form, shouldClear).dispose()
        assertEquals(List(6) { "" }, values())
        assertEquals(emptyList<Uri>(), form.productImages)

        SetNameFunction(form)("Tulip")
        ProductFormDisposableEffect(form, shouldClear).dispose()
        assertEquals("", form.nameValue)
    }
}
