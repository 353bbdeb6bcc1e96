/*
 * Backs the owner login form: two text field states feed derived validity flags, and
 * loginByPhoneNumber converts both inputs with persianToEnglish, posts them as an OTP request, and
 * publishes loading, error or success through a read-only StateFlow. The screen reads the flags
 * and the flow, initializeBackNavigateValue refills the fields, and a separate click counter is
 * set directly.
 */
package com.melnotia.owner_login.ui.viewModels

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
import com.melnotia.core.network.repository.owner.OwnerLoginNetworkRepository
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OwnerLoginByPhoneNumberViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val ownerLoginNetworkRepository: OwnerLoginNetworkRepository,
) : ViewModel() {
    var nationalIdInputState = TextFieldState()
    var phoneNumberInputState = TextFieldState()

    /**
     * Empty input counts as valid, so no error shows before typing; otherwise exactly 10
     * characters are required, e.g. "12345" is invalid.
     */
    val isNationalIdValid: Boolean by derivedStateOf {
        if (nationalIdInputState.text.isNotEmpty()) {
            nationalIdInputState.text.toString().length == 10
        } else true
    }

    /**
     * Digits are converted before matching, and the result must also be at least 11 characters
     * long, so a 10-digit number that fits Patterns.PHONE still fails.
     */
    val isPhoneNumberValid: Boolean by derivedStateOf {
        if (phoneNumberInputState.text.isNotEmpty()) {
            val isValidPhoneNumber =
                persianToEnglish(phoneNumberInputState.text.toString()).let { Patterns.PHONE.matcher(it).matches() && it.length >= 11 }
            isValidPhoneNumber
        } else true
    }

    private val _responseLoginByPhoneNumber = MutableStateFlow<Resource<ResponseOtpRequest?>>(
        Resource.none(null)
    )
    var responseLoginByPhoneNumber = _responseLoginByPhoneNumber.asStateFlow()

    val imageLogoClickCount = MutableStateFlow<Int>(0)

    /**
     * Emits loading first, waits 1.5 s, then sends the request; the validity flags are not checked
     * here. A failed response emits error with the error body and returns, skipping the second
     * delay.
     */
    fun loginByPhoneNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseLoginByPhoneNumber.emit(Resource.loading(null))

            delay(1500)

            val body = PostOtpRequest(
                MobileNumber = persianToEnglish(phoneNumberInputState.text.toString()),
                NationalId = persianToEnglish(nationalIdInputState.text.toString())
            )
            val response = ownerLoginNetworkRepository.postOwnerLoginByPhoneNumber(model = body)
            if (!response.isSuccessful) {
                _responseLoginByPhoneNumber.emit(Resource.error(response.errorBody(), null))
                return@launch
            }
            // keep the loading state a little longer before emitting the result
            delay(1500)
            _responseLoginByPhoneNumber.emit(Resource.success(response.body()))
        }
    }

    /**
     * With the empty-string defaults, calling this with no arguments clears both fields.
     */
    fun initializeBackNavigateValue(phoneNumber: String = "", nationalId: String = "") {
        nationalIdInputState.setTextAndPlaceCursorAtEnd(nationalId)
        phoneNumberInputState.setTextAndPlaceCursorAtEnd(phoneNumber)
    }

    /**
     * Replaces the counter with the given value rather than adding to it.
     */
    fun increaseImageLogoClickCount(count: Int) {
        imageLogoClickCount.update {
            count
        }
    }
}
