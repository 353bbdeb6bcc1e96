/*
 * Shows one detail row, with a label and its value on the same line. The value takes all the width
 * the label leaves over and is cut off after maxLines lines. The label keeps its full intrinsic
 * width, so a long value never squeezes it. The preview shows a plate-number row in both themes.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.IntrinsicSize

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia

@Composable
fun DetailsItemTitleValue(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    maxLines: Int = 1,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight is measured after the title's intrinsic width. With the default maxLines of
        // 1, a value too long for the leftover width is cut off instead of wrapping.
        labelW700MelnoTia(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Max),
            text = value,
            alignText = TextAlign.End,
            maxLines = maxLines,
            colorText = LocalAppColorScheme.current.textPrimary
        )

        // The title is listed second, so it lands on the right edge, and it is drawn in the gray
        // text color to set it apart from the darker value.
        labelW600MelnoTia(
            modifier = Modifier.width(IntrinsicSize.Max),
            text = title,
            colorText = LocalAppColorScheme.current.grayText
        )
    }
}

@PreviewLightDark
@Composable
fun DetailsItemTitleValuePreviewLight() {
    DriversInquiryAppTheme {
        // The sample value is a plate number with spaced parts, which shows how a long value fits
        // into one line beside the label.
        DetailsItemTitleValue(title = "شناسه پلاک", value = "45 5 میم 958 ایران 22")
    }
}
