/*
 * Holds the driver's phone-number login screen state: two text fields for national ID and phone
 * number, validity checks derived from them, and one request flow. The UI edits the fields, checks
 * `isNationalIdValid` and `isPhoneNumberValid`, then calls `loginByPhoneNumber`. It watches
 * `responseLoginByPhoneNumber` move from none through loading to success or error, and calls
 * `onResetLoginByPhoneNumber` to return it to none. A separate counter tracks logo clicks.
 */
package com.melnotia.driver_login.ui.viewModels

import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.Resource
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.repository.driver.DriverLoginNetworkRepository
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DriverLoginByPhoneNumberViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val driverLoginNetworkRepository: DriverLoginNetworkRepository
) : ViewModel() {

    var nationalIdInputState: TextFieldState = TextFieldState()
    var phoneNumberInputState: TextFieldState = TextFieldState()

    /**
     * An empty field counts as valid, so no error shows before typing. Otherwise only the length
     * is checked, so "123" is invalid and any ten characters pass.
     */
    private val nationalIdValidState = derivedStateOf {
        if (nationalIdInputState.text.isNotEmpty())
            nationalIdInputState.text.toString().length == 10
        else true
    }

    private val phoneNumberValidState = derivedStateOf {
        if (phoneNumberInputState.text.isNotEmpty())
            // Persian digits are converted first so the pattern sees ASCII. It must match
            // `Patterns.PHONE` and have at least 11 characters, so "0912345678" (10 characters)
            // fails.
            phoneNumberInputState.text.toString().persianToEnglish().let { Patterns.PHONE.matcher(it).matches() && it.length >= 11 }
        else true
    }

    private val _responseLoginByPhoneNumber: MutableStateFlow<Resource<ResponseOtpRequest?>> =
        MutableStateFlow(Resource.none(null))
    var responseLoginByPhoneNumber: StateFlow<Resource<ResponseOtpRequest?>> =
        _responseLoginByPhoneNumber.asStateFlow()

    val imageLogoClickCount: MutableStateFlow<Int> = MutableStateFlow(0)

    fun isNationalIdValid(): Boolean {
        return nationalIdValidState.value
    }

    fun isPhoneNumberValid(): Boolean {
        return phoneNumberValidState.value
    }

    fun loginByPhoneNumber() {
        viewModelScope.launch(Dispatchers.IO) {

            // Loading is emitted first. A 1500 ms wait runs before the request and another before
            // success, so success arrives at least 3 seconds after the call, while an error
            // follows the first wait only.
            _responseLoginByPhoneNumber.emit(Resource.loading(null))
            delay(1500)
            val postOtpRequest = PostOtpRequest(
                phoneNumberInputState.text.toString().persianToEnglish(),
                nationalIdInputState.text.toString().persianToEnglish()
            )

            val response = driverLoginNetworkRepository.postDriverLoginByPhoneNumber(postOtpRequest)

            // On an unsuccessful response the error body is published and the coroutine ends, so
            // success is never emitted for that call.
            if (!response.isSuccessful) {
                _responseLoginByPhoneNumber.emit(Resource.error(response.errorBody(), null))
                return@launch
            }

            delay(1500)
            _responseLoginByPhoneNumber.emit(Resource.success(response.body()))

        }
    }

    fun onResetLoginByPhoneNumber() {
        // Returns the flow to the none state it starts with.
        _responseLoginByPhoneNumber.value = Resource.none(null)
    }

    /**
     * With the default empty strings, both fields are cleared.
     */
    fun initializeBackNavigateValue(
        phoneNumber: String = "",
        nationalId: String = ""
    ) {

        // These replace the text of the existing state objects, so anything holding them sees the
        // new values.
        nationalIdInputState.setTextAndPlaceCursorAtEnd(nationalId)
        phoneNumberInputState.setTextAndPlaceCursorAtEnd(phoneNumber)
    }

    /**
     * Replaces the count with the given value rather than adding to it, so the caller passes the
     * new total.
     */
    fun increaseImageLogoClickCount(count: Int) {
        imageLogoClickCount.update {
            count
        }
    }
}
