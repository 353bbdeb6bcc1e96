/*
 * Drives the resend-code controls on the OTP screen from the status of a resend request, writing
 * to Compose state that the caller owns. LOADING stops the timer and toggles the button and
 * spinner flags. SUCCESS resets the countdown to its start value, disables the button, restarts
 * the timer and toggles the spinner back. ERROR hides the spinner.
 */
package com.melnotia.driver_login.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseOtpRequest

internal fun handleResendOtpStatus(
    resource: Resource<ResponseOtpRequest>,
    resendButtonViewState: MutableState<Boolean>,
    isTimerRunning: MutableState<Boolean>,
    visibleProgress: MutableState<Boolean>,
    resendProgressStartTime: MutableIntState,
    currentTime: MutableIntState

) {
    when (resource.status) {
        Status.NONE -> {}
        Status.LOADING -> {
            isTimerRunning.value = false
            resendButtonViewState.value = !resendButtonViewState.value
            visibleProgress.value = !visibleProgress.value
        }

        Status.SUCCESS -> {
            // Restart the countdown from its initial value
            currentTime.intValue = resendProgressStartTime.intValue
            resendButtonViewState.value = false
            isTimerRunning.value = true
            visibleProgress.value = !visibleProgress.value
        }

        Status.ERROR -> {
            visibleProgress.value = false
            // This reverses the toggle made during LOADING, so the button returns to the state it
            // had before the request.
            resendButtonViewState.value = !resendButtonViewState.value
        }
    }
}
