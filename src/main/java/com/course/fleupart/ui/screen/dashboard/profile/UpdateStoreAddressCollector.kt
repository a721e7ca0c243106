/*
 * Tracks store address update results in _updateStoreAddressState. After a successful update it
 * requests the store address again.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.data.model.remote.ApiUpdateResponse
import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStoreAddressCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<ApiUpdateResponse>> {
    override suspend fun emit(result: ResultResponse<ApiUpdateResponse>) {
        viewModel._updateStoreAddressState.value = result
        // Only a success triggers the reload. A failed update leaves the current address value
        // unchanged.
        if (result is ResultResponse.Success) {
            viewModel.getStoreAddress()
        }
    }
}
