/*
 * Holds the reusable composable pieces of the phone-number login screen as values of one object,
 * so each lambda is created once when the object is first used. They cover the owner icon, the two
 * field placeholders, a loading list, and a preview. The preview calls LoginScreen with filled
 * sample fields, both buttons enabled, remembered focus requesters and no-op callbacks. Colors are
 * read from localAppColorScheme.current, so each piece follows the theme that is current where it
 * is composed.
 */
package com.melnotia.owner_login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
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
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.driversinquiryapp.owner_login.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import kotlin.collections.listOf

/**
 * In the icon, clip runs before background, so the gradient is cut to a circle. Padding runs after
 * size, so the circle stays 48dp while the drawable gets 48 − 2×14 = 20dp of width and 48 − 2×12 =
 * 24dp of height. The gradient spans x = 45 to x = 360 in pixels, and the 70%-alpha accent fills
 * everything left of 45.
 */
object `ComposableSingletons$OwnerLoginByPhoneNumberScreenKt` {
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
     * Placeholder for the national ID field: the string resource drawn at 20sp in the theme's
     * grayText color.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(R.string.login_national_id_placeholder),
            fontSize = 20.sp,
            color = localAppColorScheme.current.grayText
        )
    }

    /**
     * Same size and color as the national ID placeholder, but with the phone number string.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(R.string.login_phone_number_placeholder),
            fontSize = 20.sp,
            color = localAppColorScheme.current.grayText
        )
    }

    /**
     * Because the receiver is AnimatedVisibilityScope, this can only run where that scope is
     * supplied, such as AnimatedVisibility content. It shows LoadingStateList with both dimensions
     * at 0.dp and false as the last argument.
     */
    internal val `lambda-4`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(0.dp, 0.dp, false)
    }

    // Preview content with sample input values
    internal val `lambda-5`: @Composable () -> Unit = {
        val nationalIdTextFieldState: TextFieldState =
            TextFieldState("1234567890")
        val phoneNumberTextFieldState: TextFieldState =
            TextFieldState("09000000000")
        val loginByNationalIdButtonEnable: Boolean = true
        val loginByPhoneNumberButtonEnable: Boolean = true
        val nationalIdFocusRequester: FocusRequester =
            remember { FocusRequester() }
        val phoneNumberFocusRequester: FocusRequester =
            remember { FocusRequester() }
        LoginScreen(
            nationalIdTextFieldState,
            loginByNationalIdButtonEnable,
            phoneNumberTextFieldState,
            loginByPhoneNumberButtonEnable,
            "1.0.0",
            false,
            nationalIdFocusRequester,
            phoneNumberFocusRequester,
            {},
            {},
            {},
            {},
            {})
    }

}
