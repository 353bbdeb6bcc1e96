/*
 * Holds two text fields, a national ID and a new phone number, derives validity flags from them
 * for the UI, and submits both to the network repository. postChangePhoneNumber publishes its
 * progress through a state flow that moves from none to loading and then to success or error.
 * Callers observe responseLoginByUserNameAndPassword, which exposes that same flow read-only.
 */
package com.melnotia.core.ui.viewModel

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.Resource
import com.melnotia.core.network.postModel.driver.ChangePhoneNumber
import com.melnotia.core.network.repository.MainNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePhoneNumberViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val networkRepository: MainNetworkRepository
) : ViewModel() {

    var nationalIdInputState = TextFieldState()
    var newPhoneNumberInputState = TextFieldState()

    /**
     * This is recomputed whenever the field text changes, because derivedStateOf tracks the
     * snapshot read of text.
     */
    val isValidNationalId by derivedStateOf {
        nationalIdInputState.text.isNotEmpty()
    }

    /**
     * An empty field counts as valid. Otherwise the text must match Patterns.PHONE and have at
     * least 11 characters, so 0912345678 (10 characters) fails while 09123456789 passes.
     */
    val isValidNewPhoneNumber by derivedStateOf {
        if (newPhoneNumberInputState.text.isNotEmpty()) {
            android.util.Patterns.PHONE.matcher(newPhoneNumberInputState.text)
                .matches() && newPhoneNumberInputState.text.toString().count() >= 11
        } else {
            true
        }
    }

    private val _responseChangePhoneNumber = MutableStateFlow<Resource<Void?>>(Resource.none(null))
    var responseLoginByUserNameAndPassword = _responseChangePhoneNumber.asStateFlow()


    fun postChangePhoneNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseChangePhoneNumber.emit(Resource.loading(null))
            //delay 1.5s
            delay(1500)
            // The field text is read after the delay, so edits made during the wait are what gets
            // sent.
            val changePhoneNumber = ChangePhoneNumber(
                MobileNumber = newPhoneNumberInputState.text.toString(),
                NationalId = nationalIdInputState.text.toString()
            )

            val response = networkRepository.postChangePhoneNumber(changePhoneNumber)

            if (response.isSuccessful) {
                delay(1500)
                _responseChangePhoneNumber.emit(Resource.success(response.body()))
                return@launch
            }

            _responseChangePhoneNumber.emit(Resource.error(response.errorBody(), null))
        }
    }

}
