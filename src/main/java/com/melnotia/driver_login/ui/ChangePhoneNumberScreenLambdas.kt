/*
 * Builds the composable pieces for the change-phone-number screen: a round icon badge, a
 * loading-list slot for animated visibility, and a complete ChangePhoneNumber call with fixed
 * inputs and empty callbacks. Each lambda is a val on a singleton object, so it is created once
 * and the same instance is reused by every composition that passes it on. The lambdas share no
 * state with each other.
 */
package com.melnotia.driver_login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.LoadingStateList

object ChangePhoneNumberScreenLambdas {

    /**
     * Clip runs before background, so the gradient is painted only inside the 48 dp circle.
     * Padding comes after size, so the circle stays 48 dp while the icon shrinks to 20 by 24 dp
     * (48 − 2×14 wide, 48 − 2×12 tall). The first gradient stop is the accent colour at 70% alpha
     * and the other two are fully opaque, so the badge fades from translucent on the left to solid
     * on the right.
     */
    internal val lambda1: @Composable () -> Unit = {
        androidx.compose.foundation.Image(
            painterResource(com.melnotia.driversinquiryapp.core.R.drawable.ic_change_phone_number),
            contentDescription = "Driver Type Icon",
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            LocalAppColorScheme.current.accent06Primary.copy(alpha = 0.7f),
                            LocalAppColorScheme.current.accent06Primary,
                            LocalAppColorScheme.current.accent06Primary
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
     * The AnimatedVisibilityScope receiver matches the content slot type of AnimatedVisibility, so
     * this lambda can be passed there unchanged; the receiver itself is never used.
     */
    internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(0.dp, 0.dp, false)
    }

    /**
     * Each remember call is keyed by its position, so the two FocusRequesters are separate
     * instances. Both survive recomposition, which keeps focus requests aimed at the field each
     * one was attached to.
     */
    internal val lambda3: @Composable () -> Unit = {
        ChangePhoneNumber(
            nationalIdInputState = TextFieldState("1234567890"),
            isValidNationalId = true,
            newPhoneNumberInputState = TextFieldState("12345"),
            isValidNewPhoneNumber = true,
            versionName = "1.0.0",
            isLoading = false,
            nationalIdFocusRequester = remember { FocusRequester() },
            newPhoneFocusRequester = remember { FocusRequester() },
            onTopBarAction = {},
            onVersionClick = {},
            onSubmit = {},
            onClearFocus = {}
        )
    }
}
