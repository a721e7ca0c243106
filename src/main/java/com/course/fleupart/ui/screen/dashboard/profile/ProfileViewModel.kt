/*
 * Loads the store's detail, address and products from ProfileRepository and exposes each request's
 * progress as a ResultResponse flow that starts at None. Every request goes through collect, which
 * runs the repository Flow in viewModelScope and hands each value to a collector built with this
 * view model, so all of them stop when the view model is cleared. The product load takes its id
 * from storeDetail, so the detail has to be loaded first.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.course.fleupart.data.model.remote.ApiUpdateResponse
import com.course.fleupart.data.model.remote.StoreAddress
import com.course.fleupart.data.model.remote.StoreAddressResponse
import com.course.fleupart.data.model.remote.StoreDetail
import com.course.fleupart.data.model.remote.StoreDetailResponse
import com.course.fleupart.data.model.remote.StoreProductsResponse
import com.course.fleupart.data.repository.ProfileRepository
import com.course.fleupart.ui.common.ResultResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The store's data for the profile screens. Each load runs through its collector in this package,
 * which writes the states and values below.
 */
class ProfileViewModel(val profileRepository: ProfileRepository) : ViewModel() {
    val _storeDetailState = MutableStateFlow<ResultResponse<StoreDetailResponse>>(ResultResponse.None)
    val _storeAddressState = MutableStateFlow<ResultResponse<StoreAddressResponse>>(ResultResponse.None)
    val _storeProductsState = MutableStateFlow<ResultResponse<StoreProductsResponse>>(ResultResponse.None)
    val _updateStoreAddressState = MutableStateFlow<ResultResponse<ApiUpdateResponse>>(ResultResponse.None)
    val _deleteAccountState = MutableStateFlow<ResultResponse<Unit>>(ResultResponse.None)
    /**
     * true once loadInitialData has started; as a MutableStateFlow it can also be observed.
     */
    val _dataInitialized = MutableStateFlow(false)

    // The detail whose id the product loads use, and the one the screens show
    val storeDetail = mutableStateOf<StoreDetail?>(null)
    val storeInformationValue = mutableStateOf<StoreDetail?>(null)
    val storeAddressValue = mutableStateOf<StoreAddress?>(null)
    val storeProductsValue = mutableStateOf<StoreProductsResponse?>(null)

    // Detail first, then address and products; once per view model unless the detail failed.
    fun loadInitialData() {
        // The flag is set before the request starts, not after it returns, so a second call made
        // while the first load is still running also returns at once.
        if (_dataInitialized.value) return
        _dataInitialized.value = true
        collect(profileRepository.getStoreDetail(), LoadInitialDataCollector(this))
    }

    /**
     * getStoreDetail and fetchStoreDetail make the same repository call and differ only in the
     * collector that receives the results.
     */
    fun getStoreDetail() = collect(profileRepository.getStoreDetail(), GetStoreDetailCollector(this))

    fun fetchStoreDetail() = collect(profileRepository.getStoreDetail(), FetchStoreDetailCollector(this))

    fun getStoreAddress() = collect(profileRepository.getStoreAddress(), GetStoreAddressCollector(this))

    /**
     * orEmpty sends an empty id when no detail is held yet, for example if this runs before any
     * detail load has finished.
     */
    fun getStoreProducts() =
        collect(profileRepository.getStoreProducts(storeDetail.value?.id.orEmpty()), GetStoreProductsCollector(this))

    // Reloads detail and address together, then the products.
    fun refreshStoreData() {
        // The address loads in its own child coroutine, while detail and then products run one
        // after the other in this one, so the product load begins only after the detail call
        // returns.
        viewModelScope.launch {
            launch { loadStoreAddressDeferred() }
            loadStoreDetailDeferred()
            loadStoreProductsDeferred()
        }
    }

    fun updateStoreAddress(
        province: String,
        city: String,
        subDistrict: String,
        postalCode: String,
        streetName: String,
        additionalDetail: String,
    ) = collect(
        profileRepository.updateStoreAddress(province, city, subDistrict, postalCode, streetName, additionalDetail),
        UpdateStoreAddressCollector(this),
    )

    fun deleteAccount() = collect(profileRepository.deleteAccount(), DeleteAccountCollector(this))

    /**
     * Called directly, not through collect, so it runs on the caller's thread and sets none of the
     * states above.
     */
    fun logout() {
        profileRepository.logout()
    }

    /**
     * Each call starts a new coroutine, so repeated calls run side by side and none cancels an
     * earlier one.
     */
    private fun <T> collect(results: Flow<T>, collector: FlowCollector<T>) {
        viewModelScope.launch { results.collect(collector) }
    }
}
