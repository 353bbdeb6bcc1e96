/*
 * Holds one shared composable label that shows the localized input_select string, with its
 * colorText taken from the theme's textSecondary through LocalAppColorScheme when it composes.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

object ComposableSingletonsComplaint141PassengerInternalForm10 {
  internal val lambda5: @Composable () -> Unit = {
    labelW500MelnoTia(
      text = stringResource(R.string.input_select),
      colorText = LocalAppColorScheme.current.textSecondary,
    )
  }
}
