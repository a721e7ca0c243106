/*
 * Drives the first profile load. Every store detail result goes to _storeDetailState. A success
 * stores the detail in two fields, saves it, then starts the address and product loads. An error
 * marks the data as not initialized and puts an error into both dependent states, because neither
 * of their loads is started.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.data.model.remote.StoreDetailResponse
import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class LoadInitialDataCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<StoreDetailResponse>> {
    override suspend fun emit(result: ResultResponse<StoreDetailResponse>) {
        viewModel._storeDetailState.value = result
        when (result) {
            is ResultResponse.Success -> {
                viewModel.storeDetail.value = result.data.data
                viewModel.storeInformationValue.value = result.data.data
                // A null payload is stored as null in both fields above but is not saved.
                result.data.data?.let { detail ->
                    viewModel.profileRepository.saveStoreDetail(detail)
                }
                // Address and products are requested only after the detail has been stored. They
                // run in this order.
                viewModel.getStoreAddress()
                viewModel.getStoreProducts()
            }

            is ResultResponse.Error -> {
                // Setting _dataInitialized to false marks the initial data as not loaded after the
                // detail request fails.
                viewModel._dataInitialized.value = false
                viewModel._storeAddressState.value = ResultResponse.Error("Gagal memuat detail toko")
                viewModel._storeProductsState.value =
                    ResultResponse.Error("Gagal memuat detail toko")
            }

            is ResultResponse.Loading,
            ResultResponse.None -> Unit
        }
    }
}
