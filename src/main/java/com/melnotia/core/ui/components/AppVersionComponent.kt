/*
 * Draws a clickable row holding an info icon, an 8dp gap and a bold label that joins a localized
 * prefix with the version text. Colours come from the current app colour scheme, and a preview
 * renders the row with its defaults inside the app theme.
 */
package com.melnotia.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.driversinquiryapp.core.R

@Composable
fun AppVersionComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    version: String = "2.7.0",
) {
    // The clickable is added to the caller's modifier, so taps anywhere on the row, including the
    // icon and the gap, call onClick.
    Row(
        modifier = modifier.clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_outline_info_24),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = localAppColorScheme.current.textPrimary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        labelW700MelnoTia(
            text = "${stringResource(R.string.login_app_version)} $version",
            maxFontSize = 12.sp,
            colorText = localAppColorScheme.current.textPrimary,
        )
    }
}

@Preview
@Composable
fun AppVersionComponentPreviewLight(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        // With no arguments passed, the preview shows the default version, and tapping it does
        // nothing.
        AppVersionComponent()
    }
}
