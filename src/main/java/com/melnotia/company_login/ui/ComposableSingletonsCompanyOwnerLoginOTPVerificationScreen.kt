@file:Suppress("unused", "ktlint:standard:discouraged-comment-location", "ktlint:standard:property-naming", "ktlint:standard:filename", "ktlint:standard:argument-list-wrapping", "ktlint:standard:max-line-length", "ktlint:standard:function-signature", "ktlint:standard:value-argument-comment")

package com.melnotia.company_login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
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

import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R as CoreR

internal object ComposableSingletonsCompanyOwnerLoginOTPVerificationScreenKt {
  /**
   * Gradient stops fall at 45, 202.5 and 360 px, and only the first is at 0.7 alpha, so the fade
   * ends at the midpoint.
   */
  val lambda_1: @Composable () -> Unit = {
    Image(
      painter = painterResource(CoreR.drawable.ic_company_user_type),
      contentDescription = "Company Owner Type Icon",
      modifier = Modifier
        .clip(CircleShape)
        .background(
          Brush.horizontalGradient(
            listOf(
              LocalAppColorScheme.current.accent05Primary.copy(alpha = 0.7f),
              LocalAppColorScheme.current.accent05Primary,
              LocalAppColorScheme.current.accent05Primary,
            ),
            startX = 45f,
            endX = 360f,
          ),
        )
        .size(48.dp)
        .padding(horizontal = 14.dp, vertical = 12.dp),
    )
  }

  /**
   * Needs an AnimatedVisibilityScope receiver, so it can only be invoked inside one.
   */
  val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(0.dp, 0.dp, false)
  }

  // Preview content with an empty OTP input
  val lambda_3: @Composable () -> Unit = {
    OtpScreen(
      remember { InputWrapper("") },
      remember { mutableStateOf(false) },
      false,
      40.0f,
      "1.0.0",
      { _: TopAppBarActions -> },
      {},
      { _: String -> },
      {},
      {},
    )
  }
}
