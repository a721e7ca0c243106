package com.course.fleupart.ui.screen.authentication.onDataBoarding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * It implements (String) -> Any?, so it is called like any one-String callback.
 */
internal class CitySetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, OnDataBoardingViewModel::class.java, "setCity", "setCity(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(value: String) {
        (receiver as OnDataBoardingViewModel).setCity(value)
    }
}
