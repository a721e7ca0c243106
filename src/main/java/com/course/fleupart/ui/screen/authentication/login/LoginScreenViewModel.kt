/*
 * Holds the login screen's state: the typed email and password as Compose state, and two
 * StateFlows that carry Google sign-in and the user lookup through None, Loading and Success or
 * Error.
 */
package com.course.fleupart.ui.screen.authentication.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.course.fleupart.data.model.remote.GetUserResponse
import com.course.fleupart.data.model.remote.LoginResponse
import com.course.fleupart.data.repository.UserRepository
import com.course.fleupart.ui.common.ResultResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoginScreenViewModel(private val userRepository: UserRepository) : ViewModel() {
    var emailValue by mutableStateOf("")
        private set
    var passwordValue by mutableStateOf("")
        private set

    /**
     * Success here means the token is already saved, because the repository stores it before
     * emitting.
     */
    private val _loginState = MutableStateFlow<ResultResponse<LoginResponse>>(ResultResponse.None)
    val loginState: StateFlow<ResultResponse<LoginResponse>> = _loginState

    private val _userState = MutableStateFlow<ResultResponse<GetUserResponse>>(ResultResponse.None)
    val userState: StateFlow<ResultResponse<GetUserResponse>> = _userState

    fun setEmail(email: String) {
        emailValue = email
    }

    fun setPassword(password: String) {
        passwordValue = password
    }

    // Signs in on the backend with a Google account; the backend creates the user when new.
    fun loginGoogleUser(email: String, name: String) {
        // Each call launches its own collector in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            userRepository.loginGoogle(email, name).collect { _loginState.value = it }
        }
    }

    /**
     * Call this after loginState reaches Success, because only then does the interceptor have a
     * token to send.
     */
    fun getUser() {
        viewModelScope.launch {
            userRepository.getUser().collect { _userState.value = it }
        }
    }

    /**
     * Puts both flows back to None, so a screen that reacts to Success or Error does not act again
     * on an old result.
     */
    fun resetState() {
        _loginState.value = ResultResponse.None
        _userState.value = ResultResponse.None
    }
}
