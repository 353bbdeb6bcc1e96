/*
 * Builds the composable pieces for the OTP screen: an icon badge, a loading-list slot for animated
 * visibility, and a full OtpScreen call. The OtpScreen lambda creates its own input holder and a
 * Boolean state, keeps both with remember, and passes them in alongside empty callbacks. Every
 * lambda is a singleton object val, so it is built once.
 */
package com.melnotia.driver_login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

object DriverLoginOTPVerificationScreenLambdas {
    /**
     * This badge is the same as in the other login lambdas: an accent-03 gradient that starts at
     * 70% alpha and becomes opaque, clipped to a 48 dp circle, with an icon area of 20 by 24 dp.
     */
    internal val lambda1: @Composable () -> Unit = {
        androidx.compose.foundation.Image(
            painterResource(com.melnotia.driversinquiryapp.core.R.drawable.ic_driver_user_type),
            contentDescription = "Driver Type Icon",
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            LocalAppColorScheme.current.accent03Primary.copy(alpha = 0.7f),
                            LocalAppColorScheme.current.accent03Primary,
                            LocalAppColorScheme.current.accent03Primary
                        ),
                        startX = 45f,
                        endX = 360f
                    )
                )
                .size(48.dp)
                .padding(horizontal = 14.dp, vertical = 12.dp)
        )
    }

    /**
     * The AnimatedVisibilityScope receiver lets this lambda be handed to an AnimatedVisibility
     * content slot as it is.
     */
    internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(0.dp, 0.dp, false)
    }

    /**
     * Remember keeps the same InputWrapper and MutableState across recompositions, so their
     * contents are not reset each frame. OtpScreen receives the MutableState holder rather than a
     * Boolean value, so the caller and OtpScreen share one instance.
     */
    internal val lambda3: @Composable () -> Unit = {
        val smsCode = remember { InputWrapper("") }
        val allBoxesIsFull = remember { mutableStateOf(false) }
        OtpScreen(
            otpCode = smsCode,
            resendButtonViewState = allBoxesIsFull,
            visibleProgress = false,
            progressAnimate = 40f,
            versionName = "1.0.0",
            topBarActionClick = {},
            navigateToAppVersionInfoScreen = {},
            verifyOtpCode = {},
            onOtpEntered = {},
            resendVerifyCode = {}
        )
    }
}
