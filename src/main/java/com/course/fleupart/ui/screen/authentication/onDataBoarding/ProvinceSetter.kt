/*
 * Wraps a view model as a one-String callback that passes each value to setProvince.
 */
package com.course.fleupart.ui.screen.authentication.onDataBoarding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single String argument.
 */
internal class ProvinceSetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, OnDataBoardingViewModel::class.java, "setProvince", "setProvince(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(value: String) {
        (receiver as OnDataBoardingViewModel).setProvince(value)
    }
}
