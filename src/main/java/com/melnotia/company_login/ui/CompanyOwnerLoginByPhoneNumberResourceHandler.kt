/*
 * Reacts to each status of the phone-number OTP request. It logs the status and drives the shared
 * progress flag. On success it hands the navigation callback the phone number and national ID read
 * from the view model's input states, plus the returned token, which falls back to an empty
 * string.
 */
package com.melnotia.company_login.ui

import androidx.compose.runtime.MutableState
import com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginByPhoneNumberViewModel
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseOtpRequest
import timber.log.Timber

internal fun handleLoginByPhoneNumberResource(
    resource: Resource<ResponseOtpRequest?>,
    navigateToVerifyCodeScreen: (phoneNumber: String, nationalId: String, requestToken: String) -> Unit,
    viewModel: CompanyOwnerLoginByPhoneNumberViewModel,
    visibleProgress: MutableState<Boolean>,
) {
    when (resource.status) {
        Status.NONE -> Timber.d("Status.NONE")
        Status.LOADING -> {
            Timber.d("Status.LOADING")
            // Flips the flag instead of setting it, and the success branch flips it back, so
            // LOADING then SUCCESS starting from false ends at false.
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
            visibleProgress.value = false
        }
    }
}
