/*
 * Renders a single bold label, centred and spanning the full width, with the empty smart card list
 * message in the theme's primary colour.
 */
package com.melnotia.owner.ui.vehicles

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.owner.R

/**
 * Shown in place of the rows when the owner has no vehicles.
 */
@Composable
fun EmptyListScreen() {
    // The padding applies inside the full width, so the centred text wraps within the width minus
    // 40 dp, and 30 dp separates it from the content above and below.
    labelW700MelnoTia(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 30.dp),
        text = stringResource(R.string.vehicle_list_smart_card_list_is_empty),
        colorText = LocalAppColorScheme.current.primary,
        alignText = TextAlign.Center
    )
}
