/*
 * Declares the backend's endpoints for Retrofit and builds the client that calls them. Each
 * suspend method maps to one HTTP request: form fields for register, Google sign-in and the
 * address update, multipart parts for the two photos, and a path segment for the store id. create
 * joins an OkHttp client to a Retrofit instance that parses JSON with Gson. The client's
 * interceptor reads the session token from SharedPreferences. The repositories wrap each call in
 * resultFlow.
 */
package com.course.fleupart.data.remote

import android.content.SharedPreferences
import com.course.fleupart.BuildConfig
import com.course.fleupart.data.model.remote.ApiUpdateResponse
import com.course.fleupart.data.model.remote.GetUserResponse
import com.course.fleupart.data.model.remote.LoginResponse
import com.course.fleupart.data.model.remote.RegisterResponse
import com.course.fleupart.data.model.remote.StoreAddressResponse
import com.course.fleupart.data.model.remote.StoreDetailResponse
import com.course.fleupart.data.model.remote.StoreProductsResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

// The backend API. Calls that need the session send its token (see create).
interface ApiService {
    @FormUrlEncoded
    @POST("auth/register")
    suspend fun register(@Field("email") email: String, @Field("password") password: String): RegisterResponse

    @FormUrlEncoded
    @POST("auth/google")
    suspend fun loginGoogle(@Field("email") email: String, @Field("name") name: String): LoginResponse

    @GET("user")
    suspend fun getUser(): GetUserResponse

    @DELETE("user")
    suspend fun deleteAccount(): ApiUpdateResponse

    /**
     * The caller builds both parts; UserRepository names them citizenCardPicture and selfPicture,
     * each with a .jpg file name.
     */
    @Multipart
    @POST("user/photos")
    suspend fun uploadPhotos(
        @Part citizenCardPicture: MultipartBody.Part,
        @Part selfPicture: MultipartBody.Part,
    ): ApiUpdateResponse

    @GET("store")
    suspend fun getStoreDetail(): StoreDetailResponse

    @GET("store/address")
    suspend fun getStoreAddress(): StoreAddressResponse

    @FormUrlEncoded
    @PUT("store/address")
    suspend fun updateStoreAddress(
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("subDistrict") subDistrict: String,
        @Field("postalCode") postalCode: String,
        @Field("streetName") streetName: String,
        @Field("additionalDetail") additionalDetail: String,
    ): ApiUpdateResponse

    /**
     * Retrofit URL-encodes storeId into the {storeId} segment.
     */
    @GET("store/{storeId}/products")
    suspend fun getStoreProducts(@Path("storeId") storeId: String): StoreProductsResponse

    companion object {
        const val TOKEN = "token"

        // The system property fleupart.baseUrl, when set, points the app at another server.
        fun baseUrl(): String = System.getProperty("fleupart.baseUrl") ?: BuildConfig.BASE_URL

        fun create(session: SharedPreferences): ApiService {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = session.getString(TOKEN, null)
                    val request = chain.request().newBuilder()
                    // Before sign-in, as for register, no Authorization header is sent.
                    if (token != null) request.header("Authorization", "Bearer $token")
                    chain.proceed(request.build())
                }
                .build()
            // baseUrl() is read only here, so setting the system property after create does not
            // change this instance.
            return Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
    }
}
