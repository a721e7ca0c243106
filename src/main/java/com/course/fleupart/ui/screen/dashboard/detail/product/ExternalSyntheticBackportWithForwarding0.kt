/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.course.fleupart.ui.screen.dashboard.detail.product

class ExternalSyntheticBackportWithForwarding0 {
}
