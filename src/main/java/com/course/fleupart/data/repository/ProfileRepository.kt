package com.course.fleupart.data.repository

import android.content.SharedPreferences
import com.course.fleupart.data.model.remote.StoreDetail
import com.course.fleupart.data.remote.ApiService
import com.google.gson.Gson

// The seller's store and account, on the backend; the store detail is also kept on the device.
class ProfileRepository(
    private val api: ApiService,
    private val session: SharedPreferences,
) {
    fun getStoreDetail() = resultFlow { api.getStoreDetail() }

    fun getStoreAddress() = resultFlow { api.getStoreAddress() }

    fun getStoreProducts(storeId: String) = resultFlow { api.getStoreProducts(storeId) }

    fun updateStoreAddress(
        province: String,
        city: String,
        subDistrict: String,
        postalCode: String,
        streetName: String,
        additionalDetail: String,
    ) = resultFlow {
        api.updateStoreAddress(province, city, subDistrict, postalCode, streetName, additionalDetail)
    }

    fun deleteAccount() = resultFlow { api.deleteAccount(); Unit }

    fun saveStoreDetail(detail: StoreDetail) {
        session.edit().putString(STORE_DETAIL, Gson().toJson(detail)).apply()
    }

    // Ends the session: the token and the saved store detail are gone.
    fun logout() {
        session.edit().remove(ApiService.TOKEN).remove(STORE_DETAIL).apply()
    }

    private companion object {
        const val STORE_DETAIL = "store_detail"
    }
}
