/*
 * Draws one tappable card row for choosing an item: an optional icon tile, a bold label with an
 * optional grey description under it, and a trailing chevron. A tap anywhere on the card calls
 * clickedItem. Colours come from LocalAppColorScheme, so the preview wraps the row in
 * DriversInquiryAppTheme to supply them.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.fontsIranYekanXFamily
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun ShowFuelStationChooseComponent(
    modifier: Modifier = Modifier,
    itemLabel: String,
    itemDescription: String? = null,
    itemIcon: Int? = null,
    clickedItem: () -> Unit,
    shape: Shape = RoundedCornerShape(8.dp)
) {
    // The padding comes before clickable in the chain, so the 8dp gap below the card separates
    // stacked rows but does not respond to taps.
    Card(
        modifier = modifier
            .padding(top = 0.dp, bottom = 8.dp)
            .clickable { clickedItem() },
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        ),
        border = BorderStroke(2.dp, LocalAppColorScheme.current.borderDefault)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tile appears only when itemIcon is non-null. Modifier order sets its geometry:
            // the 16dp start padding sits outside the clip, then a 48dp rounded square gets 9dp of
            // inner padding. That leaves a 30dp glyph (48 − 2×9).
            itemIcon?.let { id ->
                Icon(
                    painter = painterResource(id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalAppColorScheme.current.backgroundSecond)
                        .size(48.dp)
                        .padding(9.dp),
                    tint = LocalAppColorScheme.current.grayTextInput
                )
            }

            // The 24dp vertical padding sets the row's height. With no icon, the text starts 12dp
            // from the card's edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 24.dp)
            ) {
                // fillMaxWidth combined with SpaceBetween pushes the chevron to the far end of the
                // row, whatever the text's width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        // basicMarquee scrolls a label that is too long for the available width
                        // instead of wrapping it.
                        labelW600MelnoTia(
                            text = itemLabel,
                            maxFontSize = 14.sp,
                            modifier = Modifier.basicMarquee(),
                            fontFamily = fontsIranYekanXFamily,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )

                        // The 4dp spacer and the description are added only for a non-null value,
                        // so an empty string still adds the gap.
                        itemDescription?.let { itemDescription ->
                            Spacer(Modifier.height(4.dp))
                            labelW400MelnoTia(
                                text = itemDescription,
                                maxFontSize = 12.sp,
                                colorText = LocalAppColorScheme.current.grayText
                            )
                        }
                    }

                    // This chevron is decorative and handles no clicks itself, since the card
                    // takes the taps. Its 32dp box with 5dp padding leaves a 22dp glyph.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_left),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .padding(5.dp),
                        tint = LocalAppColorScheme.current.textPrimary
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun ShowFuelStationChooseComponentPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The preview shows the icon path with no description, so only the label line appears.
        ShowFuelStationChooseComponent(
            itemLabel = "First Item",
            itemIcon = R.drawable.ic_car_station,
            clickedItem = {}
        )
    }
}
