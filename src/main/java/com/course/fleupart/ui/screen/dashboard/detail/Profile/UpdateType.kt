/*
 * Kinds of store profile update, each paired with a display label.
 */
package com.course.fleupart.ui.screen.dashboard.detail.Profile

enum class UpdateType(val displayName: String){
    StoreDetail("Store Detail"),
    StoreLogo("Store Logo"),
    StoreBanner("Store Banner")
}
