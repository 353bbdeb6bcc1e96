/*
 * Draws a bottom sheet header: a bold title centered across the full width, with a close icon
 * pinned to the trailing edge that reports taps through onDismissDialog. The preview shows it in
 * light and dark modes inside the app theme.
 */
package com.melnotia.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun BottomSheetDialogTitleComponent(
    modifier: Modifier = Modifier,
    title: String,
    onDismissDialog: () -> Unit
) {
    // Min intrinsic height makes the Box as tall as its tallest child (the 40 dp icon or the
    // title), so both can be centered vertically.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Centered on the whole Box width, not the space left of the icon.
        labelW700MelnoTia(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            maxFontSize = 14.sp,
            lineHeight = 28.sp,
            colorText = LocalAppColorScheme.current.textPrimary
        )
        // Padding comes before clickable, so only the inner 24 dp of the 40 dp box reacts to taps.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(40.dp)
                .padding(8.dp)
                .clickable {
                    // Only reports the tap; the caller closes the sheet.
                    onDismissDialog()
                },
            tint = LocalAppColorScheme.current.textSecondary
        )

    }
}

@PreviewLightDark
@Composable
fun BottomSheetDialogTitleComponentPreview(modifier: Modifier = Modifier) {
    // Theme wrapper supplies the colors read through LocalAppColorScheme.
    DriversInquiryAppTheme {
        BottomSheetDialogTitleComponent(onDismissDialog = {}, title = "شبحی نگهبان")
    }
}
