/*
 * Turns a list index into the content type of the item at that index.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

class ItemContentTypeFunction(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) :
    Function1<Int, Any?> {
    override fun invoke(value: Int): Any? {
        // An index outside the list's range throws IndexOutOfBoundsException.
        return contentType(items[value])
    }
}
