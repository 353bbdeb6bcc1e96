/*
 * Draws a tappable input-like field: an optional gray label above a bordered, rounded row that
 * holds a tinted icon and one line of text, plus a preview that shows it inside the app theme.
 * Tapping anywhere in the column calls onClick. The row never edits anything and only shows the
 * text the caller passes in. When text is empty and emptyContent is given, that slot is drawn
 * before the text label, which is still composed with an empty string.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun ClickableInput(
    modifier: Modifier = Modifier,
    label: String? = null,
    iconRes: Int = R.drawable.ic_calendar_year,
    shape: Shape = RoundedCornerShape(16.dp),
    surfaceColor: Color = LocalAppColorScheme.current.surfaceBase,
    text: String = "",
    onClick: () -> Unit,
    emptyContent: @Composable (() -> Unit)? = null
) {
    // Because clickable sits on the outer column, the tap area covers the label, its spacer and
    // the row together, not just the bordered box.
    Column(modifier = modifier.background(color = Color.Transparent).clickable { onClick() }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        if (label != null) {
            labelW500MelnoTia(
                text = label,
                maxFontSize = 14.sp,
                minFontSize = 10.sp,
                lineHeight = 16.sp,
                colorText = LocalAppColorScheme.current.grayText
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Clip comes before background, so surfaceColor is cut to the caller's shape rather than
        // filling a plain rectangle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, LocalAppColorScheme.current.borderDefault, RoundedCornerShape(14.dp))
                .background(surfaceColor, )
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                modifier = Modifier.size(18.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(LocalAppColorScheme.current.grayText),
            )
            Spacer(Modifier.width(8.dp))
            // For example, text "" with emptyContent supplied shows the placeholder, while text
            // "Select Date" hides it even if emptyContent was passed.
            if(emptyContent != null && text.isEmpty()) {
                emptyContent()
            }
            // basicMarquee makes text that is wider than the remaining row space scroll sideways
            // instead of wrapping onto more lines.
            labelW600MelnoTia(modifier = Modifier.fillMaxWidth().basicMarquee(), text = text, colorText = LocalAppColorScheme.current.textPrimary)
        }
    }
}

@Preview
@Composable
fun ClickableInputPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The preview uses the default calendar icon and a plain text value, with no label and no
        // empty-state slot.
        ClickableInput(text = "Select Date", onClick = {})
    }
}
