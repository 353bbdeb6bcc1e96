/*
 * Builds the composable pieces for phone-number login: an icon badge, two grey 20 sp text labels
 * whose text comes from string resources, a loading-list slot, and a full LoginScreen call. All of
 * them are vals on one object, so each lambda is created once and shared wherever it is passed.
 * The two label lambdas differ only in which string resource they read.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.LoadingStateList

object DriverLoginByPhoneNumberScreenLambdas {

    /**
     * The gradient is positioned in pixels, not dp, so its look depends on screen density. At
     * density 3 the circle is 144 px wide: the 70%-alpha stop sits at 45 px and the middle stop at
     * 202.5 px, so the right edge reaches only about two-thirds of the way to fully opaque. Left
     * of 45 px the first colour is held. The stop at 360 px lies outside the circle.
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

    internal val lambda2: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(com.melnotia.driversinquiryapp.driver_login.R.string.login_national_id_placeholder),
            maxFontSize = 20.sp,
            colorText = LocalAppColorScheme.current.grayText
        )
    }

    /**
     * This uses the same size and colour as the national-ID label, so the two labels stay visually
     * matched; only the resource differs.
     */
    internal val lambda3: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(com.melnotia.driversinquiryapp.driver_login.R.string.login_phone_number_placeholder),
            maxFontSize = 20.sp,
            colorText = LocalAppColorScheme.current.grayText
        )
    }

    /**
     * The receiver lets this lambda fill an AnimatedVisibility content slot directly.
     */
    internal val lambda4: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(0.dp, 0.dp, false)
    }

    /**
     * The national-code field starts empty and the phone field starts filled, while both validity
     * flags are true. The two remembered FocusRequesters are distinct and persist across
     * recompositions.
     */
    internal val lambda5: @Composable () -> Unit = {
        LoginScreen(
            nationalIdInputState = TextFieldState(""),
            nationalIdIsValid = true,
            phoneNumberInputState = TextFieldState("09120000000"),
            phoneNumberIsValid = true,
            appVersion = "1.0.0",
            visibleProgress = false,
            nationalIdFocusRequester = remember { FocusRequester() },
            phoneNumberFocusRequester = remember { FocusRequester() },
            changeTheme = {},
            onPhoneNumberDoneAction = {},
            onImageLogoClicked = {},
            onAppVersionClick = {},
            onScreenFocused = {}
        )
    }

}
