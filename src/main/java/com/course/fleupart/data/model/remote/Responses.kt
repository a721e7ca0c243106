/*
 * Data classes that Gson fills from the backend's JSON bodies, matching fields by property name;
 * callers get them through ApiService and ResultResponse.Success.
 */
package com.course.fleupart.data.model.remote

// The backend's answers, as Gson reads them.

data class RegisterResponse(val message: String, val data: RegisteredUser?)

data class RegisteredUser(val id: String, val email: String)

/**
 * data is not nullable, because UserRepository.loginGoogle reads data.token at once to keep the
 * session.
 */
data class LoginResponse(val message: String, val data: LoginToken)

data class LoginToken(val token: String)

data class GetUserResponse(val data: UserData)

data class UserData(
    val id: String,
    val email: String,
    val name: String?,
    val identityNumber: String?,
    val account: String?,
    val isProfileComplete: Boolean,
)

data class StoreDetailResponse(val data: StoreDetail?)

data class StoreDetail(val id: String, val name: String, val description: String)

data class StoreAddressResponse(val data: StoreAddress?)

data class StoreAddress(
    val province: String,
    val city: String,
    val subDistrict: String,
    val postalCode: String,
    val streetName: String,
    val additionalDetail: String,
)

data class StoreProductsResponse(val data: List<StoreProduct>)

data class StoreProduct(val id: String, val name: String, val price: Long, val stock: Int)

/**
 * This is the answer of updateStoreAddress, deleteAccount and uploadPhotos, and it carries only a
 * message.
 */
data class ApiUpdateResponse(val message: String)
