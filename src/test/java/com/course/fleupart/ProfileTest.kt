package com.course.fleupart

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.course.fleupart.data.model.remote.StoreAddress
import com.course.fleupart.data.remote.ApiService
import com.course.fleupart.di.factory.LoginViewModelFactory
import com.course.fleupart.ui.common.ResultResponse
import com.course.fleupart.ui.screen.dashboard.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileTest {
    @get:Rule
    val backend = BackendRule()

    private val seller = "seller@example.com"
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val session = context.getSharedPreferences(LoginViewModelFactory.SESSION, Context.MODE_PRIVATE)
    private val profile by lazy { LoginViewModelFactory.getInstance(context).create(ProfileViewModel::class.java) }

    private fun productNames() = profile.storeProductsValue.value?.data?.map { it.name }

    @Test
    fun theInitialLoadFillsDetailAddressAndProductsOnceAndARefreshReloadsThem() {
        signIn(seller)
        backend.server.addProduct(seller, "Rose bouquet", 150_000, 4)
        backend.server.addProduct(seller, "Tulip vase", 90_000, 2)
        profile.loadInitialData()
        waitUntil { listOf(profile._storeAddressState, profile._storeProductsState).all { it.value is ResultResponse.Success } }
        val store = backend.server.user(seller).store
        assertEquals(store["id"], profile.storeDetail.value?.id)
        assertEquals(store["name"], profile.storeInformationValue.value?.name)
        assertEquals(StoreAddress("", "", "", "", "", ""), profile.storeAddressValue.value)
        assertEquals(listOf("Rose bouquet", "Tulip vase"), productNames())
        assertEquals(store["id"], session.getString("store_detail", null)?.let { Regex("\"id\":\"([^\"]+)\"").find(it)?.groupValues?.get(1) })

        val requests = backend.server.requestCount()
        profile.loadInitialData()
        assertEquals(requests, backend.server.requestCount())

        backend.server.addProduct(seller, "Lily basket", 120_000, 1)
        profile.refreshStoreData()
        waitUntil { productNames()?.size == 3 }
    }

    @Test
    fun aDetailErrorMarksAddressAndProductsFailed() {
        profile.loadInitialData()
        waitUntil { profile._storeDetailState.value is ResultResponse.Error }
        assertEquals(ResultResponse.Error("Gagal memuat detail toko"), profile._storeAddressState.value)
        assertEquals(ResultResponse.Error("Gagal memuat detail toko"), profile._storeProductsState.value)
        assertFalse(profile._dataInitialized.value)
        assertNull(profile.storeDetail.value)
    }

    @Test
    fun anAddressUpdateIsReadBackByTheReload() {
        signIn(seller)
        profile.updateStoreAddress("Jawa Barat", "Bandung", "Coblong", "40132", "Jl. Dago 12", "Blue gate")
        waitUntil { profile.storeAddressValue.value != null }
        assertEquals(StoreAddress("Jawa Barat", "Bandung", "Coblong", "40132", "Jl. Dago 12", "Blue gate"), profile.storeAddressValue.value)
        assertEquals("Bandung", backend.server.user(seller).address["city"])
    }

    @Test
    fun deletingTheAccountEndsTheSession() {
        signIn(seller)
        profile.fetchStoreDetail()
        waitUntil { session.contains("store_detail") }
        profile.deleteAccount()
        waitUntil { profile._deleteAccountState.value is ResultResponse.Success }
        assertNull(backend.server.user(seller))
        assertFalse(session.contains(ApiService.TOKEN))
        assertFalse(session.contains("store_detail"))
    }
}
