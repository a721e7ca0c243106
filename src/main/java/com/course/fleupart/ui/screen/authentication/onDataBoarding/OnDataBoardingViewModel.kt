/*
 * Keeps the onboarding form's values as Compose state and exposes one StateFlow for the photo
 * upload. The screen sets the two picture Uris directly; it sets the address fields only through
 * their setters.
 */
package com.course.fleupart.ui.screen.authentication.onDataBoarding

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.course.fleupart.data.model.remote.ApiUpdateResponse
import com.course.fleupart.data.repository.UserRepository
import com.course.fleupart.ui.common.ResultResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The seller's personal data, asked for after registering: the two photos and the address.
class OnDataBoardingViewModel(private val userRepository: UserRepository) : ViewModel() {
    var citizenCardPictureValue by mutableStateOf<Uri?>(null)
    var selfPictureValue by mutableStateOf<Uri?>(null)

    var provinceValue by mutableStateOf("")
        private set
    var cityValue by mutableStateOf("")
        private set
    var subDistrictValue by mutableStateOf("")
        private set
    var postalCodeValue by mutableStateOf("")
        private set
    var streetNameValue by mutableStateOf("")
        private set
    var additionalDetailValue by mutableStateOf("")
        private set

    /**
     * Starts at None; uploadUserPhotos moves it through Loading to Success or Error.
     */
    private val _personalizeState = MutableStateFlow<ResultResponse<ApiUpdateResponse>>(ResultResponse.None)
    val personalizeState: StateFlow<ResultResponse<ApiUpdateResponse>> = _personalizeState

    /**
     * Lets the screen put the flow back, for instance to None after it has handled a result.
     */
    fun setPersonalizeState(state: ResultResponse<ApiUpdateResponse>) {
        _personalizeState.value = state
    }

    fun uploadUserPhotos() {
        viewModelScope.launch {
            // Both Uris are read when the upload starts. A null one makes the repository throw,
            // and resultFlow turns that into an Error reading "No picture for" plus the part name.
            userRepository.uploadPhotos(citizenCardPictureValue, selfPictureValue).collect { _personalizeState.value = it }
        }
    }

    /**
     * Each setter stores the value as typed, without checks.
     */
    fun setProvince(value: String) { provinceValue = value }
    fun setCity(value: String) { cityValue = value }
    fun setSubDistrict(value: String) { subDistrictValue = value }
    fun setPostalCode(value: String) { postalCodeValue = value }
    fun setStreetName(value: String) { streetNameValue = value }
    fun setAdditionalDetail(value: String) { additionalDetailValue = value }
}
