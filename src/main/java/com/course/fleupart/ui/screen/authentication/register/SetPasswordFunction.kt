/*
 * Exposes setPassword as a (String) -> Unit value, passing input straight through.
 */
package com.course.fleupart.ui.screen.authentication.register

internal class SetPasswordFunction(private val viewModel: RegisterScreenViewModel): (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.setPassword(input)
    }
}
