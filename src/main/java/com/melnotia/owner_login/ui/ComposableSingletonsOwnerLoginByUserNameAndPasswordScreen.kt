/*
 * Holds the reusable composable pieces of the username-and-password login screen as values of one
 * object: the owner icon, a loading list, and a preview. The preview calls LoginByUserNameScreen
 * with the sample values "1234567890" and "12345", both buttons enabled, version "1.0.0", false
 * for the next flag, and focus requesters kept across recompositions by remember. All four
 * callbacks it passes are empty, so tapping anything in the preview does nothing.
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
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.driversinquiryapp.core.R as CoreR
import kotlin.collections.listOf

/**
 * The icon matches the other login screens. The circle is clipped before the gradient is drawn,
 * and the 48dp size with 14dp and 12dp padding leaves a 20dp × 24dp area for the drawable. The
 * gradient runs from x = 45 to x = 360 pixels, with the faded accent filling the left edge.
 */
object `ComposableSingletons$OwnerLoginByUserNameAndPasswordScreenKt` {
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
     * Usable only with an AnimatedVisibilityScope receiver. It shows LoadingStateList with zero
     * dimensions and false.
     */
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(0.dp, 0.dp, false)
    }

    // Preview content with sample input values
    internal val `lambda-3`: @Composable () -> Unit = {
        val userNameTextFieldState: TextFieldState =
            TextFieldState("1234567890")
        val passwordTextFieldState: TextFieldState =
            TextFieldState("12345")
        val loginByUserNameButtonEnable: Boolean = true
        val loginByPasswordButtonEnable: Boolean = true
        val userNameFocusRequester: FocusRequester =
            remember { FocusRequester() }
        val passwordFocusRequester: FocusRequester =
            remember { FocusRequester() }
        LoginByUserNameScreen(
            userNameTextFieldState,
            loginByUserNameButtonEnable,
            passwordTextFieldState,
            loginByPasswordButtonEnable,
            "1.0.0",
            false,
            userNameFocusRequester,
            passwordFocusRequester,
            {},
            {},
            {},
            {})
    }

}
