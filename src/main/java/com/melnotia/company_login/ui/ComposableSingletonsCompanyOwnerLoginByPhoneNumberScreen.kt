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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.driversinquiryapp.company_login.R
import com.melnotia.driversinquiryapp.core.R as CoreR

internal object ComposableSingletonsCompanyOwnerLoginByPhoneNumberScreenKt {
  /**
   * Clip runs before background, so the gradient fills only the circle. Size then padding leaves
   * the image 20 by 24 dp (48 minus 2×14, 48 minus 2×12). The three colors sit evenly from x=45 to
   * x=360 px, so alpha rises from 0.7 to full by x=202.5 and stays full after that.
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
   * The color is read from LocalAppColorScheme, so the label follows whichever scheme is current
   * when it composes.
   */
  val lambda_2: @Composable () -> Unit = {
    labelW500MelnoTia(
      text = stringResource(R.string.company_owner_login_national_id_placeholder),
      maxFontSize = 20.sp,
      colorText = LocalAppColorScheme.current.grayText,
    )
  }

  /**
   * Matches lambda_2 except for the string resource it shows.
   */
  val lambda_3: @Composable () -> Unit = {
    labelW500MelnoTia(
      text = stringResource(R.string.company_owner_login_phone_number_placeholder),
      maxFontSize = 20.sp,
      colorText = LocalAppColorScheme.current.grayText,
    )
  }

  /**
   * The receiver type lets this serve as AnimatedVisibility content; its three arguments go to
   * LoadingStateList as they are.
   */
  val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(0.dp, 0.dp, false)
  }

  // Preview content with sample input values
  val lambda_5: @Composable () -> Unit = {
    CompanyOwnerLoginScreen(
      TextFieldState("1234567890"),
      true,
      TextFieldState("09120000000"),
      true,
      "1.0.0",
      false,
      remember { FocusRequester() },
      remember { FocusRequester() },
      { _: TopAppBarActions -> },
      {},
      {},
      {},
      {},
    )
  }
}
