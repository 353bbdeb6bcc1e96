/*
 * Draws one tappable document row as a rounded, bordered card. The public composable builds the
 * frame and click handling, and the private content composable lays out the inside. Inside, an
 * accent stripe runs down the left edge. Beside it, the date and tracking code sit on top, with
 * origin and destination below. All text values are passed through unchanged, and every colour
 * comes from LocalAppColorScheme. A light-and-dark preview renders one sample row.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia

/**
 * A tap anywhere on the card calls navigateItemDetails, and type falls back to
 * VehicleType.Freighter when the caller omits it.
 */
@Composable
fun DocumentListRowItem(
    modifier: Modifier = Modifier,
    navigateItemDetails: () -> Unit,
    jalaliMonthTitle: String,
    jalaliDayNumber: String,
    trackingCode: String,
    originProvince: String,
    originCity: String,
    destinationProvince: String,
    destinationCity: String,
    type: VehicleType = VehicleType.Freighter,
) {
    // The caller's modifier comes first, so it wraps the 2dp padding, the 2dp border and the 16dp
    // clip. The clip trims the Card and its click ripple to the same rounded corners the border
    // draws.
    Box(
        modifier = modifier
            .padding(2.dp)
            .border(
                BorderStroke(
                    width = 2.dp, LocalAppColorScheme.current.borderMuted
                ), shape = RoundedCornerShape(16.dp)
            )
            .clip(RoundedCornerShape(16.dp))
        , contentAlignment = Alignment.Center,
    ) {
        // height(IntrinsicSize.Min) sizes the card to its content's minimum intrinsic height. This
        // gives the fillMaxHeight stripe inside a bounded height to fill.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { navigateItemDetails() })
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalAppColorScheme.current.surfaceCard
            )
        ) {
            // Each location, date and code argument is forwarded by name with the same value, and
            // type is forwarded as-is.
            DocumentListRowItemContent(
                originCity = originCity,
                originProvince = originProvince,
                destinationCity = destinationCity,
                destinationProvince = destinationProvince,
                type = type,
                trackingCode = trackingCode,
                jalaliMonthTitle = jalaliMonthTitle,
                jalaliDayNumber = jalaliDayNumber
            )
        }
    }
}

/**
 * The card's content: the accent stripe, the date (day number over month title) beside the
 * tracking code, and origin and destination below.
 */
@Composable
private fun DocumentListRowItemContent(
    originCity: String,
    originProvince: String,
    destinationCity: String,
    destinationProvince: String,
    type: VehicleType,
    trackingCode: String,
    jalaliMonthTitle: String,
    jalaliDayNumber: String,
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The 8dp stripe stretches only as tall as the Card's intrinsic height. Removing that
        // constraint on the Card would change how tall the stripe draws.
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 8.dp,
            color = LocalAppColorScheme.current.accent02Primary
        )
        Column(modifier = Modifier.padding(vertical = 12.dp, horizontal = 10.dp)) {
            // The intrinsic height here lets the 1dp divider below match the height of the date
            // column rather than the whole card.
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The day number is drawn in the primary text colour, above the month title in
                    // the secondary colour at a smaller size.
                    labelW700MelnoTia(
                        text = jalaliDayNumber, maxFontSize = 20.sp, lineHeight = 28.sp,
                        colorText = LocalAppColorScheme.current.textPrimary
                    )
                    labelW400MelnoTia(
                        text = jalaliMonthTitle, maxFontSize = 9.sp, lineHeight = 13.5.sp,
                        colorText = LocalAppColorScheme.current.textSecondary
                    )
                }
                // Two 4dp spacers around the 1dp divider give a 9dp gap between the date and the
                // tracking code.
                Spacer(modifier = Modifier.width(4.dp))
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 1.dp,
                    color = LocalAppColorScheme.current.textSecondary
                )
                Spacer(modifier = Modifier.width(4.dp))
                // fillMaxWidth gives the tracking code all the width left in the row after the
                // date, spacers and divider.
                TrackingCode(modifier = Modifier.fillMaxWidth(), trackingCode = trackingCode)
            }
            // This 12dp gap separates the date and code line from the route below.
            Spacer(Modifier.height(12.dp))
            // City values map to the name slots and province values to the detail slots.
            DocumentSourceDestination(
                sourceName = originCity,
                sourceDetail = originProvince,
                destinationName = destinationCity,
                destinationDetail = destinationProvince,
                vehicleType = type
            )
        }
    }
}

@PreviewLightDark
@Composable
fun DocumentListRowItemPreview(modifier: Modifier = Modifier) {
    // The row is wrapped in DriversInquiryAppTheme so its LocalAppColorScheme lookups read colours
    // from that theme.
    DriversInquiryAppTheme {
        DocumentListRowItem(
            navigateItemDetails = {},
            jalaliMonthTitle = "فروردین",
            jalaliDayNumber = "۱۹ ",
            trackingCode = "۱۳۳۴۵۶۷",
            originProvince = "کیش",
            originCity = "فودان",
            destinationProvince = "تهران",
            destinationCity = "پاکدشت",
            type = VehicleType.Freighter,
        )
    }
}
