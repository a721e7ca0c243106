/*
 * Copies each successful store detail fetch into storeDetail and saves it through the profile
 * repository. It publishes no state, so loading, error and empty results are ignored.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.data.model.remote.StoreDetailResponse
import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class FetchStoreDetailCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<StoreDetailResponse>> {
    override suspend fun emit(result: ResultResponse<StoreDetailResponse>) {
        when (result) {
            is ResultResponse.Success -> {
                viewModel.storeDetail.value = result.data.data
                // A null payload is not saved, but storeDetail above has already been set to null.
                result.data.data?.let { viewModel.profileRepository.saveStoreDetail(it) }
            }

            is ResultResponse.Error,
            is ResultResponse.Loading,
            ResultResponse.None -> Unit
        }
    }
}
