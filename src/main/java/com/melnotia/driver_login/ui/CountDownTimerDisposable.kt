/*
 * Lets a Compose DisposableEffect cancel its resend countdown timer when the effect is disposed.
 */
package com.melnotia.driver_login.ui

import androidx.compose.runtime.DisposableEffectResult

class CountDownTimerDisposable(private val countDownTimer: ResendCountDownTimer) : DisposableEffectResult {
    override fun dispose() {
        countDownTimer.cancel()
    }
}
