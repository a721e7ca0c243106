/*
 * Builds every view model the screens ask for. All of them share one lazily opened "session"
 * preferences file and one ApiService, and three share one UserRepository. This way the token that
 * sign-in saves is the one the interceptor sends.
 */
package com.course.fleupart.di.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.course.fleupart.data.remote.ApiService
import com.course.fleupart.data.repository.ProfileRepository
import com.course.fleupart.data.repository.UserRepository
import com.course.fleupart.ui.screen.authentication.login.LoginScreenViewModel
import com.course.fleupart.ui.screen.authentication.onDataBoarding.OnDataBoardingViewModel
import com.course.fleupart.ui.screen.authentication.register.RegisterScreenViewModel
import com.course.fleupart.ui.screen.dashboard.profile.ProfileViewModel

// Creates the app's view models with their repositories, all on one session.
class LoginViewModelFactory private constructor(private val context: Context) : ViewModelProvider.Factory {
    private val session by lazy { context.getSharedPreferences(SESSION, Context.MODE_PRIVATE) }
    /**
     * Built on first use, from the same session that the repositories write to.
     */
    private val api by lazy { ApiService.create(session) }
    private val userRepository by lazy { UserRepository(api, session, context.contentResolver) }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        LoginScreenViewModel::class.java -> LoginScreenViewModel(userRepository)
        RegisterScreenViewModel::class.java -> RegisterScreenViewModel(userRepository)
        OnDataBoardingViewModel::class.java -> OnDataBoardingViewModel(userRepository)
        // Each ProfileViewModel gets a new ProfileRepository, but on the same api and session as
        // the others.
        ProfileViewModel::class.java -> ProfileViewModel(ProfileRepository(api, session))
        else -> modelClass.getDeclaredConstructor().newInstance()
    } as T

    companion object {
        const val SESSION = "session"

        @Volatile
        private var instance: LoginViewModelFactory? = null

        /**
         * The stored factory is reused only when called with an equal Context. Any other Context
         * gets a fresh factory, with its own client and repositories, which replaces the stored
         * one.
         */
        fun getInstance(context: Context): LoginViewModelFactory =
            instance?.takeIf { it.context == context } ?: LoginViewModelFactory(context).also { instance = it }
    }
}
