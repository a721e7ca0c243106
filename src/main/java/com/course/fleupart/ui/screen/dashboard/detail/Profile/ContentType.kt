/*
 * Store image kinds, each paired with a label for display.
 */
package com.course.fleupart.ui.screen.dashboard.detail.Profile

enum class ContentType(val displayName: String){
    Logo("Store Logo"),
    Banner("Store Banner")
}
