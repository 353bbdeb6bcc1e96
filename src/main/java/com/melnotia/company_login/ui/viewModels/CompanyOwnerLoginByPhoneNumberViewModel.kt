/*
 * Holds the national ID and phone number typed on the company owner login screen and checks each
 * one as derived Compose state. loginByPhoneNumber reads both fields, converts Persian digits to
 * English ones, and posts them as an OTP request. It reports loading, error or success through a
 * StateFlow that the screen observes. initializeBackNavigateValue writes text back into both
 * fields, and a separate flow keeps a logo click count.
 */
package com.melnotia.company_login.ui.viewModels

import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.Resource
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerLoginNetworkRepository
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerLoginByPhoneNumberViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val driverLoginNetworkRepository: CompanyOwnerLoginNetworkRepository
) : ViewModel() {

    var nationalIdInputState: TextFieldState = TextFieldState()

    var phoneNumberInputState: TextFieldState = TextFieldState()

    /**
     * Empty input counts as valid, so no error shows before typing; otherwise the text must be
     * exactly 11 characters long, so "123" fails.
     */
    val isNationalIdValid: Boolean by derivedStateOf {
        if (nationalIdInputState.text.isNotEmpty()) {
            nationalIdInputState.text.toString().length == 11
        } else {
            true
        }
    }

    /**
     * Persian digits are converted before matching, and the pattern match alone is not enough: a
     * 10-digit "0912345678" fails the length check.
     */
    val isPhoneNumberValid: Boolean by derivedStateOf {
        if (phoneNumberInputState.text.isNotEmpty()) {
            phoneNumberInputState.text.toString().persianToEnglish().let { Patterns.PHONE.matcher(it).matches() && it.length >= 11 }
        } else {
            true
        }
    }

    /**
     * Stays at Resource.none until the first request starts.
     */
    private val _responseLoginByPhoneNumber = MutableStateFlow<Resource<ResponseOtpRequest?>> ( Resource.none(null))
    var responseLoginByPhoneNumber: StateFlow<Resource<ResponseOtpRequest?>> = _responseLoginByPhoneNumber.asStateFlow()

    val imageLogoClickCount = MutableStateFlow(0)

    fun loginByPhoneNumber () {
        // Each call launches its own coroutine, and 1500 ms pauses come before the request and
        // before success is emitted.
        viewModelScope.launch (Dispatchers.IO){
            _responseLoginByPhoneNumber.emit(Resource.loading(null))
            delay(1500)
            val dto = PostOtpRequest(
                MobileNumber = phoneNumberInputState.text.toString().persianToEnglish(),
                NationalId = nationalIdInputState.text.toString().persianToEnglish()
            )
            val response = driverLoginNetworkRepository.postCompanyLoginByPhoneNumber(dto)
            // A non-success HTTP response emits its error body and ends the coroutine, so no
            // success follows it.
            if (!response.isSuccessful) {
                _responseLoginByPhoneNumber.emit(Resource.error(response.errorBody(), null))
                return@launch
            }
            delay(1500)
            // The body may be null, which the nullable flow type allows.
            _responseLoginByPhoneNumber.emit(Resource.success(response.body()))
        }
    }

    /**
     * Sets the text of both field states; the defaults leave them empty.
     */
    fun initializeBackNavigateValue(phoneNumber: String = "", nationalId: String = "") {
        nationalIdInputState.setTextAndPlaceCursorAtEnd(nationalId)
        phoneNumberInputState.setTextAndPlaceCursorAtEnd(phoneNumber)
    }

    fun increaseImageLogoClickCount(count: Int) {
        // Replaces the count with the given value rather than adding one, so the caller must pass
        // the new total.
        imageLogoClickCount.update { count }
    }
}
