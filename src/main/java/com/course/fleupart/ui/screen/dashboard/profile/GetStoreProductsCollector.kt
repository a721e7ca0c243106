/*
 * Publishes each store products result to _storeProductsState and, on success, keeps the whole
 * response in storeProductsValue.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.data.model.remote.StoreProductsResponse
import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetStoreProductsCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<StoreProductsResponse>> {
    override suspend fun emit(result: ResultResponse<StoreProductsResponse>) {
        viewModel._storeProductsState.value = result
        // The whole response is stored, not its inner data field as the address and detail
        // collectors do. Failures keep the previous value.
        if (result is ResultResponse.Success) {
            viewModel.storeProductsValue.value = result.data
        }
    }
}
