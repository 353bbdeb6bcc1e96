/*
 * Renders one fuel consumption entry as a rounded, outlined card with three parts. A thick accent
 * stripe sits on the left, then the period value above a localized period label, then a thin
 * divider and a pill-shaped bar holding a localized title and the fuel amount. All colors are read
 * from LocalAppColorScheme, so the item follows whatever scheme the surrounding theme supplies;
 * the preview wraps it in DriversInquiryAppTheme. Only the entity's period and fuel values are
 * displayed.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeListItemEntity
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun FuelConsumeItemList(
    item: OwnerFuelConsumeListItemEntity,
) {
    // The primary accent colors the left stripe, and the matching surface tone fills the pill bar
    // behind the title and amount.
    val borderColor =  LocalAppColorScheme.current.accent02Primary
    val barColor =  LocalAppColorScheme.current.accent02Surface

    // The secondary text color is shared by the period, its label, the title and the thin divider;
    // the primary text color is used only for the fuel amount, so the value stands out from its
    // captions.
    val textColor =  LocalAppColorScheme.current.textSecondary
    val textColor2 =  LocalAppColorScheme.current.textPrimary

    val outerBorderColor = LocalAppColorScheme.current.borderMuted

    // Padding comes before the border so the 2dp outline is drawn inside a 2dp margin rather than
    // at the very edge. Clipping with the same 16dp radius keeps the card's corners inside that
    // outline.
    Box(
        modifier = Modifier
            .padding(2.dp)
            .border(BorderStroke(2.dp, outerBorderColor), RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // IntrinsicSize.Min gives the card the height of its tallest content, which is what the
        // fillMaxHeight stripe and divider below stretch to; without it they have no bounded
        // height to fill.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { }
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The stripe spans the full card height through the intrinsic height set on the
                // card.
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight(),
                    thickness = 8.dp,
                    color = borderColor,
                )
                // This row also measures at its minimum intrinsic height, so the period column and
                // the thin divider beside it share one height.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Because the column fills the row height, the text is top-aligned and any
                        // extra height falls below it.
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The period is rendered as is, e.g. "14" shows as "14".
                            labelW700MelnoTia(
                                text = item.period.toString(),
                                maxFontSize = 20.sp,
                                lineHeight = 28.sp,
                                colorText = textColor,
                            )

                            labelW400MelnoTia(
                                text = stringResource(R.string.fuel_consume_period),
                                maxFontSize = 9.sp,
                                lineHeight = 13.5.sp,
                                colorText = textColor,
                            )

                            // This bottom gap also lengthens the thin divider, since the divider
                            // fills the same row height.
                            Spacer(modifier = Modifier.height(8.dp))

                        }
                        // The 4dp gaps on both sides keep the 1dp divider from touching the period
                        // text or the pill bar.
                        Spacer(modifier = Modifier.width(4.dp))

                        VerticalDivider(
                            modifier = Modifier
                                .fillMaxHeight(),
                            thickness = 1.dp,
                            color = textColor,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }

                    // Modifier order matters here. The 3dp top padding sits outside the pill, the
                    // 22dp clip shapes the background into a pill, and the last padding insets the
                    // text inside the colored area. fillMaxWidth takes whatever width the period
                    // section leaves.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 3.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(color = barColor)
                            .padding(horizontal = 10.dp, vertical = 9.5.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.fuel_consume_title),
                            maxFontSize = 12.sp,
                            lineHeight = 14.sp,
                            colorText = textColor
                        )
                        Spacer(
                            modifier = Modifier.width(4.dp)
                        )
                        // The amount is the Double's default text plus a space and the unit
                        // string, so 190000.0 becomes "190000.0" followed by the liter unit. When
                        // that does not fit, basicMarquee scrolls it horizontally instead of
                        // cutting it off.
                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = "${item.fuel} ${stringResource(R.string.unit_liter)}",
                            maxFontSize = 12.sp,
                            lineHeight = 14.sp,
                            colorText =  textColor2
                        )
                    }
                }
            }
        }
    }

}

/**
 * Shows the item with sample values: a two-digit period and a six-digit fuel amount that tests the
 * marquee.
 */
@Preview
@Composable
fun FuelConsumeItemListPreview() {
    // The theme wrapper supplies the color scheme that the item reads its colors from.
    DriversInquiryAppTheme {
        FuelConsumeItemList(
            item = OwnerFuelConsumeListItemEntity(
                fuel = 190000.0,
                period = "14",
            )
        )
    }
}
