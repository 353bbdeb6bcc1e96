/*
 * Keeps fixed composable lambdas as properties of one object, so each lambda is built once when
 * the object is initialized and every reference to it shares that instance. They take no input and
 * hold no state. The lambdas cover a loading placeholder, empty content, "select" hint labels, a
 * sample border-terminal document section and labels with literal text.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R

object `ComposableSingletons$Complaint141PassengerBorderTerminalFormKt` {
  /**
   * The AnimatedVisibilityScope receiver means this lambda can only run as content inside that
   * scope.
   */
  internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(16.dp, 16.dp, false)
  }

  /**
   * Emits nothing; it can fill a composable slot that must not show anything.
   */
  internal val lambda_2: @Composable () -> Unit = {}

  /**
   * stringResource resolves at composition, so the text follows the current locale; the color
   * comes from the nearest LocalAppColorScheme provider.
   */
  internal val lambda_3: @Composable () -> Unit = {
    labelW500MelnoTia(
      text = stringResource(R.string.input_select),
      color = LocalAppColorScheme.current.textSecondary,
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    labelW500MelnoTia(
      text = stringResource(R.string.input_select),
      color = LocalAppColorScheme.current.textSecondary,
    )
  }

  /**
   * Fixed sample: type PASSENGER with typeId "3", empty InputWrapper fields and no-op callbacks,
   * so selections and the duplicate check change nothing.
   */
  internal val lambda_5: @Composable () -> Unit = {
    DocumentInfoSectionPassengerBorderTerminal(
      type = ComplaintDriverType.PASSENGER,
      typeId = "3",
      subTitle = InputWrapper(),
      subTitleId = "369",
      onSelectSubTitle = {
      },
      province = InputWrapper(),
      provinceId = "369",
      onSelectProvince = {
      },
      company = InputWrapper(),
      onSelectCompany = {
      },
      onCheckDuplicate = {
      },
    )
  }

  internal val lambda_6: @Composable () -> Unit = {}

  internal val lambda_7: @Composable () -> Unit = {
    labelW500MelnoTia(
      text = stringResource(R.string.input_select),
      color = LocalAppColorScheme.current.textSecondary,
    )
  }

  /**
   * These texts are literal strings shown as written and are not looked up in resources, so they
   * are not translated.
   */
  internal val lambda_8: @Composable () -> Unit = {
    labelW500MelnoTia(text = "airports_list")
  }

  internal val lambda_9: @Composable () -> Unit = {
    labelW500MelnoTia(text = "terminal_list")
  }

  internal val lambda_10: @Composable () -> Unit = {
    labelW500MelnoTia(text = "border_gate")
  }

  internal val lambda_11: @Composable () -> Unit = {
    labelW500MelnoTia(text = "type")
  }

  internal val lambda_12: @Composable () -> Unit = {
    labelW500MelnoTia(text = "border_terminal_list")
  }

  internal val lambda_13: @Composable () -> Unit = {
    labelW500MelnoTia(text = "terminal_list")
  }
}
