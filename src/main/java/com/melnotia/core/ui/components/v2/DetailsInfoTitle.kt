/*
 * Draws a section header: a row holding a short rounded vertical bar in the caller's color, a 6dp
 * gap and a single-line title, followed by a gap, a thin divider and another gap. The preview
 * shows it inside the app theme in light and dark modes.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia

@Composable
fun DetailsInfoTitle(
    title: String,
    color: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 4dp bar is clipped to a 22dp corner radius, which is larger than its 4dp width, so
        // both ends come out fully rounded.
        VerticalDivider(
            modifier = Modifier.height(20.dp).clip(RoundedCornerShape(22.dp)),
            thickness = 4.dp,
            color = color
        )
        Spacer(modifier = Modifier.width(6.dp))
        // basicMarquee scrolls the title sideways when it is wider than the space left after the
        // bar and gap, rather than letting it break onto more lines.
        labelW600MelnoTia(
            modifier = Modifier.basicMarquee(),
            text = title,
            maxFontSize = 16.sp,
            lineHeight = 30.sp,
            colorText = LocalAppColorScheme.current.textPrimary
        )
    }
    // The spacers and divider are emitted as siblings of the Row in the caller's layout scope, so
    // they stack below the header only when the caller places this in a vertical container.
    Spacer(modifier = Modifier.height(16.dp))
    HorizontalDivider(
        modifier = Modifier.height(3.dp), color = LocalAppColorScheme.current.surfaceBase
    )
    Spacer(modifier = Modifier.height(20.dp))
}

@PreviewLightDark
@Composable
fun DetailsInfoTitlePreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // Uses Cyan as the bar color so the bar is easy to see in the preview.
        DetailsInfoTitle("موتری سواری B111", Color.Cyan)
    }
}
