/*
 * Cancels the wrapped countdown timer when the Compose effect that returned this result leaves
 * composition.
 */
package com.melnotia.owner_login.ui

import androidx.compose.runtime.DisposableEffectResult

class CancelCountDownTimerOnDispose(private val countDownTimer: CountDownTimerWithResend) :
    DisposableEffectResult {
    override fun dispose() {
        countDownTimer.cancel()
    }
}
