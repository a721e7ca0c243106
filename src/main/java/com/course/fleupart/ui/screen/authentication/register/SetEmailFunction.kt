/*
 * Exposes setEmail as a (String) -> Unit value, passing input straight through.
 */
package com.course.fleupart.ui.screen.authentication.register

internal class SetEmailFunction(private val viewModel: RegisterScreenViewModel): (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.setEmail(input)
    }
}
