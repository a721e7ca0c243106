/*
 * Validates the register form as the user types and sends it to the backend. Each value sits
 * beside its error text as Compose state, and registerState carries the request through None,
 * Loading and Success or Error.
 */
package com.course.fleupart.ui.screen.authentication.register

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.course.fleupart.data.model.remote.RegisterResponse
import com.course.fleupart.data.repository.UserRepository
import com.course.fleupart.ui.common.ResultResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The register form. Each setter stores the value and validates it: an empty error text means
 * the value is valid.
 */
class RegisterScreenViewModel(private val userRepository: UserRepository) : ViewModel() {
    var emailValue by mutableStateOf("")
        private set
    var emailError by mutableStateOf("")
        private set
    var passwordValue by mutableStateOf("")
        private set
    var passwordError by mutableStateOf("")
        private set
    var confirmPasswordValue by mutableStateOf("")
        private set
    var confirmPasswordError by mutableStateOf("")
        private set

    private val _registerState = MutableStateFlow<ResultResponse<RegisterResponse>>(ResultResponse.None)
    val registerState: StateFlow<ResultResponse<RegisterResponse>> = _registerState

    // Nothing here sends a one-time password yet; the screen reads this state.
    val otpState: StateFlow<ResultResponse<Unit>> = MutableStateFlow(ResultResponse.None)

    // The backend's answer to the last successful registration
    var tempLog: String? = null
        private set

    fun setEmail(email: String) {
        emailValue = email
        emailError = if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) "" else "Enter a valid email address"
    }

    fun setPassword(password: String) {
        passwordValue = password
        // Example: an 8-character password passes, and 7 characters set the error.
        passwordError = if (password.length >= MIN_PASSWORD) "" else "Password must be at least $MIN_PASSWORD characters"
        // Rechecks a confirmation already typed, so changing the password afterwards turns a match
        // into a mismatch. passwordValue is set first because that check reads it.
        if (confirmPasswordValue.isNotEmpty()) setConfirmPassword(confirmPasswordValue)
    }

    fun setConfirmPassword(confirmPassword: String) {
        confirmPasswordValue = confirmPassword
        // Compares with the current passwordValue, so an empty confirmation matches only an empty
        // password.
        confirmPasswordError = if (confirmPassword == passwordValue) "" else "Passwords do not match"
    }

    fun registerSeller() {
        viewModelScope.launch {
            // tempLog is written before the state changes, so an observer that sees Success
            // already finds the message.
            userRepository.register(emailValue, passwordValue).collect { result ->
                if (result is ResultResponse.Success) tempLog = result.data.message
                _registerState.value = result
            }
        }
    }

    fun resetState() {
        // Only registerState is reset; tempLog keeps the last message.
        _registerState.value = ResultResponse.None
    }

    private companion object {
        const val MIN_PASSWORD = 8
    }
}
