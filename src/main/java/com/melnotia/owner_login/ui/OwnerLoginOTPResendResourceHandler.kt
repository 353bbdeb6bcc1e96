/*
 * Updates the resend-OTP screen state from the status of a resend request resource. Loading stops
 * the timer and flips both the resend button flag and the progress flag. Success copies the start
 * value into the current time, hides the button, sets the timer running again and flips progress
 * back. Error turns progress off and shows the button so the user can retry. Because loading and
 * success flip flags rather than set them, both flags depend on a loading update coming before
 * each success.
 */
package com.melnotia.owner_login.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseOtpRequest

fun handleResendOtpStatus(
    resource: Resource<ResponseOtpRequest?>,
    resendButtonViewState: MutableState<Boolean>,
    isTimerRunning: MutableState<Boolean>,
    visibleProgress: MutableState<Boolean>,
    resendProgressStartTime: MutableIntState,
    currentTime: MutableIntState
) {
    when (resource.status) {
        Status.NONE -> Unit
        Status.LOADING -> {
            isTimerRunning.value = false
            resendButtonViewState.value = !resendButtonViewState.value
            visibleProgress.value = !visibleProgress.value
        }

        Status.SUCCESS -> {
            currentTime.value = resendProgressStartTime.value
            resendButtonViewState.value = false
            isTimerRunning.value = true
            visibleProgress.value = !visibleProgress.value
        }

        Status.ERROR -> {
            visibleProgress.value = false
            resendButtonViewState.value = true
        }
    }
}
