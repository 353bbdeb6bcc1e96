/*
 * Builds the composable pieces for username-and-password login: the same circular accent-03 badge
 * used for phone login, a loading-list slot for animated visibility, and a full
 * LoginByUserNameScreen call. Its inputs are fixed, and every navigation and action callback is an
 * empty lambda. As object vals, the lambdas are allocated once and reused.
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

object DriverLoginByUserNameAndPasswordScreenLambdas {

    /**
     * Clip comes first, so both the gradient and the icon are cut to the 48 dp circle. After
     * padding, the icon area is 20 dp wide and 24 dp tall. The gradient stops sit at 45 and 360
     * pixels, so on a 48 dp badge only the part up to 48 × density pixels is visible.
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
     * The receiver type matches the content of AnimatedVisibility; the lambda ignores the scope
     * and only draws the loading list.
     */
    internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(0.dp, 0.dp, false)
    }

    /**
     * Both the national-code and password fields start with text, and both validity flags are true
     * with loading off. The remembered FocusRequesters keep their identity across recompositions,
     * and position-keyed remember gives each field its own requester.
     */
    internal val lambda3: @Composable () -> Unit = {
        LoginByUserNameScreen(
            userNameInputState = TextFieldState("1234567890"),
            isValidUserName = true,
            passwordInputState = TextFieldState("12345"),
            isValidPassword = true,
            versionName = "1.0.0",
            isLoading = false,
            userNameFocusRequester = remember { FocusRequester() },
            passwordFocusRequester = remember { FocusRequester() },
            onLoginClick = {},
            navigateToSupportScreen = {},
            navigateToLoginByPhoneNumberScreen = {},
            onThemeClick = {},
            onClearFocus = {},
            navigateToAppVersionInfoScreen = {}
        )
    }


}
