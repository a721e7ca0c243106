/*
 * Adapts a view model into a one-String callback; each invoke casts the bound receiver and passes
 * the value to setEmail.
 */
package com.course.fleupart.ui.screen.authentication.login

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to LoginScreenViewModel.setEmail.
internal class EmailSetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, LoginScreenViewModel::class.java, "setEmail", "setEmail(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(value: String) {
        (receiver as LoginScreenViewModel).setEmail(value)
    }
}
