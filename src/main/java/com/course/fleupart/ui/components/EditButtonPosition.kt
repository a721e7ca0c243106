package com.course.fleupart.ui.components

/**
 * Defines where the edit button should be positioned
 */
enum class EditButtonPosition {
    TopStart,
    TopEnd,
    BottomStart,
    BottomEnd,
    /**
     * Center places the button over the middle rather than a corner.
     */
    Center
}
