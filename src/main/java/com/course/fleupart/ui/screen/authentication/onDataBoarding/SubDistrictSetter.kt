/*
 * Binds a view model as a one-String callback that hands each value to
 * OnDataBoardingViewModel.setSubDistrict.
 */
package com.course.fleupart.ui.screen.authentication.onDataBoarding

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubDistrictSetter(viewModel: Any): FunctionReferenceImpl(1, viewModel, OnDataBoardingViewModel::class.java, "setSubDistrict", "setSubDistrict(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * The cast runs on each call, not at construction.
     */
    override fun invoke(value: String) {
        (receiver as OnDataBoardingViewModel).setSubDistrict(value)
    }
}
