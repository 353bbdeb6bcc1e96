/*
 * Holds the reusable composable pieces of the OTP verification screen as values of one object: the
 * owner icon, a loading list, and a preview of OtpScreen. The preview remembers an empty
 * InputWrapper and a false snack bar flag, so both survive recomposition. It passes resend as
 * disabled with 40 seconds remaining, shown as a Float, and version "1.0.0". Every callback is
 * empty, and the one that receives the entered otp ignores it.
 */
package com.melnotia.owner_login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R as CoreR
import kotlin.collections.listOf

/**
 * The icon matches the other login screens. It is clipped to a circle before the gradient is
 * drawn, and padding inside the 48dp size leaves the drawable 20dp wide and 24dp tall.
 */
object `ComposableSingletons$OwnerLoginOTPVerificationScreenKt` {
    // Owner user type icon on a circular gradient background
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painterResource(CoreR.drawable.ic_true_owner_user_type),
            "Owner Type Icon",
            Modifier
                .clip(CircleShape)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            localAppColorScheme.current.accent02Primary.copy(alpha = 0.7f),
                            localAppColorScheme.current.accent02Primary,
                            localAppColorScheme.current.accent02Primary
                        ),
                        startX = 45.0f,
                        endX = 360.0f
                    )
                )
                .size(48.dp)
                .padding(horizontal = 14.dp, vertical = 12.dp)
        )
    }

    /**
     * Takes AnimatedVisibilityScope as its receiver, so only animated-visibility content can
     * invoke it. It renders LoadingStateList with 0.dp, 0.dp and false.
     */
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(0.dp, 0.dp, false)
    }

    // Preview content with sample input values
    internal val `lambda-3`: @Composable () -> Unit = {
        val otpState: InputWrapper =
            remember { InputWrapper("") }
        val snackBarState: MutableState<Boolean> =
            remember { mutableStateOf(false) }
        val sendCodeAgainEnable: Boolean = false
        val sendCodeAvailableInSeconds: Float = 40.0f
        OtpScreen(
            otpState,
            snackBarState,
            sendCodeAgainEnable,
            sendCodeAvailableInSeconds,
            "1.0.0",
            {},
            {},
            { otp -> },
            {},
            {})
    }

}
