/*
 * Applies each status of an OTP resend request to the resend screen's shared state. While loading,
 * it stops the timer and flips the button and spinner flags. On success, it restarts the countdown
 * from its start value. On error, it hides the spinner and flips the button flag back.
 */
package com.melnotia.company_login.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseOtpRequest

private fun handleResendOtpResource(
    resource: Resource<ResponseOtpRequest>,
    resendButtonViewState: MutableState<Boolean>,
    isTimerRunning: MutableState<Boolean>,
    visibleProgress: MutableState<Boolean>,
    resendProgressStartTime: MutableIntState,
    currentTime: MutableIntState,
) {
    when (resource.status) {
        Status.NONE -> {}
        Status.LOADING -> {
            isTimerRunning.value = false
            resendButtonViewState.value = !resendButtonViewState.value
            visibleProgress.value = !visibleProgress.value
        }
        Status.SUCCESS -> {
            // Resets the displayed count to the start value before the timer flag turns the
            // countdown back on.
            currentTime.value = resendProgressStartTime.value
            resendButtonViewState.value = false
            isTimerRunning.value = true
            visibleProgress.value = !visibleProgress.value
        }
        Status.ERROR -> {
            visibleProgress.value = false
            resendButtonViewState.value = !resendButtonViewState.value
        }
    }
}
