/*
 * Builds two stateless loading placeholders for fuel screens, each pairing LoadingStateList with
 * localized text, plus a light/dark preview for each. FuelLoadingRMTO stacks the loading list
 * above two labels in a plain column. FuelLoadingNIOPDC puts one label above the list inside a
 * QatarCard wrapped in RightToLeftLayout. Each places the caller's Modifier before its own width
 * and padding.
 */
package com.melnotia.driver.ui.fuel.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.QatarCard
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.RightToLeftLayout
import com.melnotia.driversinquiryapp.core.R

@Composable
fun FuelLoadingRMTO(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any padding it carries sits outside the
    // fixed 8dp horizontal inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading list is placed before the labels, so the text appears beneath it.
        LoadingStateList(spacerHeight = 16.dp)
        labelW700MelnoTia(
            text = stringResource(id = R.string.fuel_loading_rmto),
            colorText = LocalAppColorScheme.current.textPrimary,
            alignText = TextAlign.Justify
        )
        labelW600MelnoTia(
            text = stringResource(id = R.string.fuel_loading_rmto_time),
            colorText = LocalAppColorScheme.current.textSecondary,
            alignText = TextAlign.Center
        )
        // Leaves 8dp of empty space below the last label.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@PreviewLightDark
@Composable
fun FuelLoadingRMTOPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        Surface(modifier = Modifier.fillMaxWidth()) {
            FuelLoadingRMTO()
        }
    }
}

@Composable
fun FuelLoadingNIOPDC(
    modifier: Modifier = Modifier
) {
    RightToLeftLayout {
        // Only the card receives the caller's modifier, and 100dp of vertical padding is added
        // after it, keeping the card 100dp clear of what is above and below.
        QatarCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    vertical = 100.dp,
                    horizontal = 8.dp,
                )
        ) {
            // Starts from a fresh Modifier, so callers cannot change the 16dp inner padding.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                labelW600MelnoTia(
                    text = stringResource(R.string.qatar_nioc_loading_text),
                    colorText = LocalAppColorScheme.current.textSecondary,
                    alignText = TextAlign.Center,
                )
                // The Spacer has no explicit size, so its height comes only from the padding: 64dp
                // plus 8dp gives a 72dp gap between label and list.
                Spacer(modifier = Modifier.padding(top = 64.dp, bottom = 8.dp))
                LoadingStateList()
            }
        }
    }
}

@PreviewLightDark
@Composable
fun FuelLoadingNIOPDCPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // Passing the Scaffold's content padding in as the modifier keeps the previewed card
        // inside the Scaffold's insets.
        Scaffold(modifier = Modifier.fillMaxSize()) { padding ->
            FuelLoadingNIOPDC(
                modifier = Modifier.padding(paddingValues = padding)
            )
        }
    }
}
