/*
 * Counts down from the given duration in one-second steps and writes the remaining time as mm:ss
 * into a shared Compose string state. When the countdown finishes, it enables the resend button.
 */
package com.melnotia.driver_login.ui

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

class ResendCountDownTimer(
    millisInFuture: Long,
    private val timeData: MutableState<String>,
    private val resendButtonViewState: MutableState<Boolean>
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Remaining time within the current hour, shown as mm:ss
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        // For example, 125000 ms left gives 2 minutes and 5 seconds, which is shown as 02:05.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        timeData.value = String.format("%02d:%02d", minutes, seconds)
    }

    override fun onFinish() {
        resendButtonViewState.value = true
    }
}
