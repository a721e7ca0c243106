/*
 * Turns a view model into a one-String callback that forwards each value to
 * OnDataBoardingViewModel.setPostalCode.
 */
package com.course.fleupart.ui.screen.authentication.onDataBoarding

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PostalCodeSetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, OnDataBoardingViewModel::class.java, "setPostalCode", "setPostalCode(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * Throws ClassCastException if the receiver is another type.
     */
    override fun invoke(value: String) {
        (receiver as OnDataBoardingViewModel).setPostalCode(value)
    }
}
