/*
 * Exposes setConfirmPassword as a (String) -> Unit value, forwarding each input unchanged.
 */
package com.course.fleupart.ui.screen.authentication.register

internal class SetConfirmPasswordFunction(private val viewModel: RegisterScreenViewModel): (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.setConfirmPassword(input)
    }
}
