/*
 * Runs a countdown that ticks every second, writes the remaining time into Compose state as an
 * MM:SS string, and sets the resend flag to true when it finishes.
 */
package com.melnotia.owner_login.ui

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

class CountDownTimerWithResend(
    millisInFuture: Long,
    private val timeData: MutableState<String>,
    private val resendButtonViewState: MutableState<Boolean>
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Minutes wrap at 60, so 125000 ms shows 02:05 but 3700000 ms shows 01:40.
        val seconds: Int = ((millisUntilFinished / 1000) % 60).toInt()
        val minutes: Int = ((millisUntilFinished / (1000 * 60)) % 60).toInt()

        val timeDatagether = String.format("%02d:%02d", minutes, seconds)
        timeData.value = timeDatagether
    }

    override fun onFinish() {
        resendButtonViewState.value = true
    }
}
