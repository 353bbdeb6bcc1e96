/*
 * Draws the search hint for the smart card field in the secondary text color.
 */
package com.melnotia.company.ui.vehicles

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.company.R

// Hint label shown in the smart card search field
@Composable
internal fun VehicleSearchHintLabel() {
    // The color is read from LocalAppColorScheme at composition, so it follows whichever scheme is
    // provided above.
    labelW500MelnoTia(
        text = stringResource(R.string.vehicle_list_smart_card_search_hint),
        colorText = LocalAppColorScheme.current.textSecondary,
    )
}
