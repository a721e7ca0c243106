package com.course.fleupart.ui.screen.dashboard.detail.product

// Default item key for lazy lists: no key.
object NullItemKeyFunction : Function1<Any?, Void?> {
    /**
     * Ignores its argument; the Void? type allows only null as result.
     */
    override fun invoke(t: Any?): Void? {
        return null
    }
}
