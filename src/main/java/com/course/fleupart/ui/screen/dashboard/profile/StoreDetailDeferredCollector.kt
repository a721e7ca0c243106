/*
 * Applies each deferred store detail result to _storeDetailState. On success it copies the inner
 * data into storeInformationValue.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.data.model.remote.StoreDetailResponse
import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class StoreDetailDeferredCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<StoreDetailResponse>> {
    override suspend fun emit(result: ResultResponse<StoreDetailResponse>) {
        viewModel._storeDetailState.value = result
        // storeDetail is not touched here, so the id loadStoreProductsDeferred uses comes from an
        // earlier load.
        if (result is ResultResponse.Success) {
            viewModel.storeInformationValue.value = result.data.data
        }
    }
}
