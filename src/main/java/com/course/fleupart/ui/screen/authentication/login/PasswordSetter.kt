package com.course.fleupart.ui.screen.authentication.login

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Invoking runs viewModel.setPassword, so the name and descriptor must match that method exactly.
 */
internal class PasswordSetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, LoginScreenViewModel::class.java, "setPassword", "setPassword(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(value: String) {
        (receiver as LoginScreenViewModel).setPassword(value)
    }
}
