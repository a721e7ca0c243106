/*
 * Publishes each store detail result to _storeDetailState and, on success, stores the inner data
 * in storeInformationValue.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.data.model.remote.StoreDetailResponse
import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetStoreDetailCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<StoreDetailResponse>> {
    override suspend fun emit(result: ResultResponse<StoreDetailResponse>) {
        viewModel._storeDetailState.value = result
        // Only storeInformationValue changes here. storeDetail, whose id loadStoreProductsDeferred
        // reads, is left as is, and nothing is saved.
        if (result is ResultResponse.Success) {
            viewModel.storeInformationValue.value = result.data.data
        }
    }
}
