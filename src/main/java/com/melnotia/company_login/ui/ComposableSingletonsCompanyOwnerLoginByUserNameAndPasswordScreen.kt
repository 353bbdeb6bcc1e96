@file:Suppress("unused", "ktlint:standard:discouraged-comment-location", "ktlint:standard:property-naming", "ktlint:standard:filename", "ktlint:standard:argument-list-wrapping", "ktlint:standard:max-line-length", "ktlint:standard:function-signature", "ktlint:standard:value-argument-comment")

package com.melnotia.company_login.ui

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

import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.driversinquiryapp.core.R as CoreR

internal object ComposableSingletonsCompanyOwnerLoginByUserNameAndPasswordScreenKt {
  /**
   * Background is drawn after the circular clip. The 48 dp box minus padding leaves 20 dp wide and
   * 24 dp tall for the image, over a gradient that fades in from 70% alpha between x=45 and
   * x=202.5 px.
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
   * Only usable where an AnimatedVisibilityScope receiver exists, such as AnimatedVisibility
   * content.
   */
  val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(0.dp, 0.dp, false)
  }

  // Preview content with sample input values
  val lambda_3: @Composable () -> Unit = {
    LoginByUserNameScreen(
      TextFieldState("1234567890"),
      true,
      TextFieldState("12345"),
      true,
      "1.0.0",
      false,
      remember { FocusRequester() },
      remember { FocusRequester() },
      { _: TopAppBarActions -> },
      {},
      {},
      {},
    )
  }
}
