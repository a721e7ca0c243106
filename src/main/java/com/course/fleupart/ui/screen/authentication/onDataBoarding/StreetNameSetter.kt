package com.course.fleupart.ui.screen.authentication.onDataBoarding

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StreetNameSetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, OnDataBoardingViewModel::class.java, "setStreetName", "setStreetName(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * viewModel must be an OnDataBoardingViewModel, or invoke throws ClassCastException. The
     * constructor does not check it.
     */
    override fun invoke(value: String) {
        (receiver as OnDataBoardingViewModel).setStreetName(value)
    }
}
