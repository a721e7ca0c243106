package com.course.fleupart.data.repository

import android.content.ContentResolver
import android.content.SharedPreferences
import android.net.Uri
import com.course.fleupart.data.remote.ApiService
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

// The seller's account: registering, signing in, the current user and the personal photos.
class UserRepository(
    private val api: ApiService,
    private val session: SharedPreferences,
    private val contentResolver: ContentResolver,
) {
    fun register(email: String, password: String) = resultFlow { api.register(email, password) }

    // Keeps the session token that the backend answers.
    fun loginGoogle(email: String, name: String) = resultFlow {
        api.loginGoogle(email, name).also { session.edit().putString(ApiService.TOKEN, it.data.token).apply() }
    }

    fun getUser() = resultFlow { api.getUser() }

    fun uploadPhotos(citizenCardPicture: Uri?, selfPicture: Uri?) = resultFlow {
        api.uploadPhotos(part("citizenCardPicture", citizenCardPicture), part("selfPicture", selfPicture))
    }

    // Reads a picked picture through the ContentResolver; a missing one fails the upload.
    private fun part(name: String, uri: Uri?): MultipartBody.Part {
        val bytes = uri?.let { contentResolver.openInputStream(it) }?.use { it.readBytes() }
            ?: throw IllegalArgumentException("No picture for $name")
        val type = MediaType.parse(contentResolver.getType(uri) ?: "image/jpeg")
        return MultipartBody.Part.createFormData(name, "$name.jpg", RequestBody.create(type, bytes))
    }
}
