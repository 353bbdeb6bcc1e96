/*
 * Holds two composable lambdas as fields of one object. The first draws the empty-calendar notice
 * as a centered yellow-bordered label. The second composes the fuel calendar screen from fixed
 * literal data, with an action handler that does nothing.
 */
package com.melnotia.owner.ui.document.fuelConsume

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.owner.R

object ComposableSingletonsOwnerFuelConsumeCalendarScreenKt {
  /**
   * This needs an AnimatedVisibilityScope receiver, so it can only run inside an
   * AnimatedVisibility content block. The outer padding keeps the 3dp rounded border 20dp in from
   * each side, and the inner 16dp padding spaces the text from the border.
   */
  internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
    labelW700MelnoTia(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
        .border(
          3.dp,
          LocalAppColorScheme.current.plaqueYellow,
          RoundedCornerShape(8.dp)
        )
        .padding(16.dp),
      text = stringResource(R.string.fuel_consume_calendar_is_empty),
      colorText = LocalAppColorScheme.current.primary,
      alignText = TextAlign.Center,
    )
  }

  /**
   * The year total of 102.2 and the single month's 20.0 are passed exactly as written. Every
   * action sent to onAction is ignored.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    FuelConsumeCalendarScreen(
      fuelConsumeListData = listOf(FuelYearModel(
        year = 1402,
        fuelAmount = 102.2,
        months = listOf(FuelMonthModel(
          yearOfMonth = 1401,
          monthName = "خرداد",
          monthNumber = 3,
          fuelAmount = 20.0,
        ))
      )),
      onAction = {},
      vehicleSmartCardNumber = "123456",
    )
  }
}
