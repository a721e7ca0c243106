/*
 * Turns a list index into that item's key; an out-of-range index throws.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

class ItemKeyFunction(private val key: Function1<Any?, Any?>, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override fun invoke(value: Int): Any? {
        return key(items[value])
    }
}
