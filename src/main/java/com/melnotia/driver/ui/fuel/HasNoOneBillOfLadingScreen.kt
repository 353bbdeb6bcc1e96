/*
 * Shows a centred, rounded card telling the driver there is no bill of lading, with a message and
 * a full-width reload button beneath it. The card fills its parent and takes its colours from the
 * app colour scheme in the current composition. Pressing the button calls the onReload callback
 * the caller supplies, and the screen holds no state of its own. A preview renders it inside the
 * app theme with a Persian locale.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * onReload defaults to a no-op, so callers such as the preview can omit it, and the button then
 * does nothing.
 */
@Composable
fun HasNoOneBillOfLadingScreen(onReload: () -> Unit = {}
) {
    val appColors = LocalAppColorScheme.current
    // Clip comes before background so the fill takes the rounded shape, and padding comes last so
    // only the content is inset, not the card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(appColors.surfaceCard)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        labelW700MelnoTia(
            text = stringResource(
                id = R.string.fuel_status_no_one_description
            ),
            maxFontSize = 18.sp,
            lineHeight = 24.sp,
            colorText = appColors.textPrimary,
            maxLines = 3,
            alignText = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        InquiryElevatedButton(
            modifier = Modifier.fillMaxWidth(),
            buttonShape = RoundedCornerShape(16.dp),
            buttonText = stringResource(id = CoreR.string.button_reload),
            buttonIcon = CoreR.drawable.ic_refresh_screen,
            onClick = { onReload() }
        )
    }
}

@Composable
@Preview(locale = "fa")
fun PreviewHasNoOneBillOfLadingScreen(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme(false) {
        HasNoOneBillOfLadingScreen()
    }
}
