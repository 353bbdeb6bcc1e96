/*
 * Shows a label above a value inside a rounded card, with both texts centered and colored from the
 * app's color scheme. The composable reads its colors from LocalAppColorScheme, and the preview
 * wraps it in DriversInquiryAppTheme so that scheme is in place.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia

@Composable
fun CargoInfoCompanyName(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    // Modifier order matters here: clip comes before background so the fill takes the 16dp rounded
    // shape, and padding comes after background so the padded area stays inside the colored card.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColorScheme.current.surfaceBase)
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label gets no width modifier, so the Column's horizontal alignment centers it; the
        // value below fills the width and centers its own text with TextAlign instead.
        labelW500MelnoTia(
            text = label,
            maxFontSize = 12.sp,
            lineHeight = 10.sp,
            maxLines = 2,
            colorText = LocalAppColorScheme.current.grayText,
        )
        // With Arrangement.Center, the label, this 8dp gap and the value are centered vertically
        // as one group.
        Spacer(modifier = Modifier.height(8.dp))
        labelW700MelnoTia(
            modifier = Modifier.fillMaxWidth(),
            text = value,
            maxFontSize = 14.sp,
            lineHeight = 10.sp,
            maxLines = 2,
            colorText = LocalAppColorScheme.current.textPrimary,
            alignText = TextAlign.Center,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CargoInfoCompanyNamePreview(
    modifier: Modifier = Modifier
) {
    // The theme wrapper provides the color scheme values that the card reads through
    // LocalAppColorScheme.
    DriversInquiryAppTheme {
        CargoInfoCompanyName(
            label = "Driver’s Name",
            value = "Jane Sample",
        )
    }
}
