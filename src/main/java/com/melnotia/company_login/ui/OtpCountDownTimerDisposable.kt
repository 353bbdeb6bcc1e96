/*
 * Cancels the wrapped countdown timer when the Compose effect that returned it is disposed.
 */
package com.melnotia.company_login.ui

import androidx.compose.runtime.DisposableEffectResult

internal class OtpCountDownTimerDisposable(
    private val countDownTimer: OtpResendCountDownTimer
): DisposableEffectResult {
    override fun dispose() {
        countDownTimer.cancel()
    }

}
