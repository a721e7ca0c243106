package com.course.fleupart.ui.screen.authentication.onDataBoarding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * viewModel is stored as the bound receiver, so the view model stays reachable while this object
 * lives.
 */
internal class AdditionalDetailSetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, OnDataBoardingViewModel::class.java, "setAdditionalDetail", "setAdditionalDetail(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(value: String) {
        (receiver as OnDataBoardingViewModel).setAdditionalDetail(value)
    }
}
