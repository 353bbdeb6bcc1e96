/*
 * Turns the status of an OTP request resource into progress indicator changes and navigation to
 * the code verification screen. On success it passes the phone number and national ID text from
 * the view model's input states, plus the response token, or an empty string when the data is
 * null. Loading and success flip the progress flag rather than setting it, so the indicator ends
 * hidden only when one loading update comes before each success.
 */
package com.melnotia.owner_login.ui

import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.owner_login.ui.viewModels.OwnerLoginByPhoneNumberViewModel
import timber.log.Timber

fun handleOtpRequestStatus(
    resource: Resource<ResponseOtpRequest?>,
    navigateToVerifyCodeScreen: (phoneNumber: String, nationalCode: String, token: String) -> Unit,
    viewModel: OwnerLoginByPhoneNumberViewModel,
    visibleProgress: MutableState<Boolean>
){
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

            navigateToVerifyCodeScreen(
                viewModel.phoneNumberInputState.text.toString(),
                viewModel.nationalIdInputState.text.toString(),
                resource.data?.token ?: ""
            )
            visibleProgress.value = !visibleProgress.value
        }
        Status.ERROR -> {
            Timber.d("Status.ERROR")
            // Error sets the indicator off outright, whatever the earlier flips left it as.
            visibleProgress.value = false
         }
    }
}
