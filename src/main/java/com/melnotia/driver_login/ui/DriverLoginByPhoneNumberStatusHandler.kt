/*
 * Maps each status of an OTP request result onto UI effects for the phone-number login screen.
 * LOADING and SUCCESS each flip the progress flag, so in that order they show and then hide the
 * spinner, while ERROR forces it off. On success, the entered phone number and national ID are
 * read from the view model's input states and passed with the returned token to the verify-code
 * navigation callback.
 */
package com.melnotia.driver_login.ui

import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.driver_login.ui.viewModels.DriverLoginByPhoneNumberViewModel
import timber.log.Timber

internal fun handleOtpRequestStatus(
    resource: Resource<ResponseOtpRequest>,
    navigateToVerifyCodeScreen: (String, String, String) -> Unit,
    viewModel: DriverLoginByPhoneNumberViewModel,
    visibleProgress: MutableState<Boolean>
    ) {
    when (resource.status) {
        Status.NONE -> {
            Timber.d("Status.NONE")
        }

        Status.LOADING -> {
            Timber.d("Status.LOADING")
            visibleProgress.value = !visibleProgress.value
        }

        Status.SUCCESS -> {
            Timber.d("Status.SUCCESS")
            val phoneNumber = viewModel.phoneNumberInputState.text.toString()
            val nationalId = viewModel.nationalIdInputState.text.toString()
            // A response with no data or no token still navigates, passing an empty string as the
            // token.
            val token = resource.data?.token ?: ""
            navigateToVerifyCodeScreen(phoneNumber, nationalId, token)
            visibleProgress.value = !visibleProgress.value
        }

        Status.ERROR -> {
            Timber.d("Status.ERROR")
            visibleProgress.value = false
        }
    }
}
