/*
 * Shows a full-width rounded pill holding a localized label, a 4dp gap and the given tracking
 * code, with text styles from the design system's label components and colors from
 * LocalAppColorScheme. The pill's background color can be overridden through the color parameter.
 * The preview renders the component inside the app theme with a sample code.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun TrackingCode(
    modifier: Modifier = Modifier,
    color: Color = LocalAppColorScheme.current.accent02Surface,
    trackingCode: String
) {
    // Modifier order matters: the 3dp top padding stays outside the colored area, clip must come
    // before background or the corners would paint square, and the last padding insets the text
    // within the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 3.dp)
            .clip(shape = RoundedCornerShape(22.dp))
            .background(color = color)
            .padding(horizontal = 10.dp, vertical = 9.5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The label gets a 12sp to 10sp font-size range with a 16sp line height, smaller than the
        // code's 16sp to 12sp range with a 28sp line height.
        labelW600MelnoTia(
            text = stringResource(R.string.tracking_code_label),
            maxFontSize = 12.sp,
            minFontSize = 10.sp,
            lineHeight = 16.sp,
            colorText = LocalAppColorScheme.current.grayText
        )
        Spacer(modifier = Modifier.width(4.dp))
        // basicMarquee scrolls the code sideways when it is wider than the space left after the
        // label and spacer, so a long code stays readable instead of being cut off.
        labelW700MelnoTia(
            modifier = Modifier.basicMarquee(),
            text = trackingCode,
            maxFontSize = 16.sp,
            minFontSize = 12.sp,
            lineHeight = 28.sp,
            colorText = LocalAppColorScheme.current.textPrimary
        )
    }
}

//---- Preview

@Preview
@Composable
fun TrackingCodePreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        TrackingCode(
           trackingCode =  "۹۸۶۶۶۸۷۹۴۱۱۲۳"

        )
    }
}
