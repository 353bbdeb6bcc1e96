/*
 * Counts down in one-second ticks, writes the remaining time as mm:ss into a shared string state,
 * and enables the resend button when the time runs out.
 */
package com.melnotia.company_login.ui

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

class OtpResendCountDownTimer(
    millisInFuture: Long,
    private val timeData: MutableState<String>,
    private val resendButtonViewState: MutableState<Boolean>
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val allTime = millisUntilFinished

        // With 75,500 ms left this gives 01:15, and minutes wrap at 60.
        val minute = TimeUnit.MILLISECONDS.toMinutes(allTime) % 60
        val second = TimeUnit.MILLISECONDS.toSeconds(allTime) % 60

        val minuteFormat = String.format("%02d", minute)
        val secondFormat = String.format("%02d", second)

        timeData.value = "$minuteFormat:$secondFormat"
    }

    override fun onFinish() {
        resendButtonViewState.value = true
    }
}
