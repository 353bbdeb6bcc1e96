/*
 * Draws the fuel station list's search hint as a label in the app's secondary text color.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun DriverFuelStationListSearchHint() {
    // The color comes from LocalAppColorScheme during composition, so it follows whichever scheme
    // an enclosing provider supplies.
    labelW500MelnoTia(
        text = stringResource(R.string.fuel_station_list_search_hint),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
