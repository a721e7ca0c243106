package com.course.fleupart.ui.screen.authentication.onDataBoarding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * It implements (String) -> Unit, so it fits wherever a one-String callback is expected.
 */
internal class CitySetter(m: Any): FunctionReferenceImpl(1, m, OnDataBoardingViewModel::class.java, "setCity", "setCity(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(p1: String) {
        (receiver as OnDataBoardingViewModel).setCity(p1)
    }
}
