/*
 * Forwards every store address result into _storeAddressState and, on success, copies the inner
 * data into storeAddressValue.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.data.model.remote.StoreAddressResponse
import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetStoreAddressCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<StoreAddressResponse>> {
    override suspend fun emit(result: ResultResponse<StoreAddressResponse>) {
        viewModel._storeAddressState.value = result
        // Loading and error results leave storeAddressValue unchanged, so it keeps the last
        // successful address.
        if (result is ResultResponse.Success) {
            viewModel.storeAddressValue.value = result.data.data
        }
    }
}
