/*
 * Draws a titled, bordered, clickable card that summarizes one RecentBOFDetailsEntity, plus a
 * preview of it. Values from the optional itemDetails flow into child views: tarikhSodoor's day
 * number and month title fill a stacked date column, rahgiry goes to TrackingCode, and the mabda
 * and maghsad city and province names go to DocumentSourceDestination. Tapping the card hands the
 * same itemDetails, which may be null, back through onItemClick. No state is held; each
 * recomposition reads everything again from the parameters and LocalAppColorScheme.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.utils.extentionFunctions.nullCheck

/**
 * title is nullable: a null title draws an empty label.
 */
@Composable
fun RecentTransportBOFRowItem(
    title: String? = "آخرین سند حمل",
    itemDetails: RecentBOFDetailsEntity? = null,
    onItemClick: (RecentBOFDetailsEntity?) -> Unit = {}
) {
    // The outer column stacks the title label, a 12dp gap and the card, all aligned to the start
    // edge across the full width.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        labelW600MelnoTia(
            text = title ?: "", maxFontSize = 14.sp,
            lineHeight = 20.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The 2dp padding comes before the border, so the 2dp stroke is drawn inset from the Box
        // edge. The border, the clip and the Card all use the same 16dp corner radius, so the
        // card's corners sit inside the stroke's rounding.
        Box(
            modifier = Modifier
                .padding(2.dp)
                .border(
                    border = BorderStroke(
                        2.dp,
                        LocalAppColorScheme.current.borderMuted
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // height(IntrinsicSize.Min) gives the card a bounded height equal to its content's
            // minimum intrinsic height. Without it, the fillMaxHeight accent divider in the Row
            // below would have no finite height to fill.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // itemDetails is passed through unchanged, so with the default arguments,
                        // as in the preview, the callback receives null.
                        onItemClick.invoke(itemDetails)
                    }
                    .height(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {


                // An 8dp accent bar in accent02Primary runs down the start edge and takes the
                // row's full intrinsic height. The content column sits beside it.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    //Accent
                    VerticalDivider(
                        color = LocalAppColorScheme.current.accent02Primary,
                        thickness = 8.dp,
                        modifier = Modifier.fillMaxHeight()
                    )
                    // The 10dp horizontal and 12dp vertical padding keep the text clear of the
                    // accent bar and the card edges.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp)
                    ) {
                        // Calender



                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier.height(IntrinsicSize.Min)
                        ) {
                            // The enclosing row measures at IntrinsicSize.Min, so fillMaxHeight
                            // here lets the date column and the 1dp separator stretch to the
                            // taller of this group and TrackingCode.
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier.fillMaxHeight()
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    modifier = Modifier.fillMaxHeight()
                                ) {
                                    // The safe calls mean that a null itemDetails or a null
                                    // tarikhSodoor reaches nullCheck as null instead of throwing.
                                    labelW700MelnoTia(
                                        text = nullCheck(itemDetails?.tarikhSodoor?.jalaliDayNumber),
                                        maxFontSize = 20.sp,
                                        lineHeight = 28.sp,
                                        colorText = LocalAppColorScheme.current.textPrimary
                                    )
                                    labelW400MelnoTia(
                                        text = nullCheck(itemDetails?.tarikhSodoor?.jalaliMonthTitle),
                                        maxFontSize = 9.sp,
                                        lineHeight = 13.5.sp,
                                        colorText = LocalAppColorScheme.current.textSecondary
                                    )
                                    // The 8dp spacer adds space below the month label inside the
                                    // date column. This also makes the separator beside it that
                                    // much taller.
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                                // A 4dp gap on each side of the separator keeps it away from both
                                // the date and the tracking code.
                                Spacer(modifier = Modifier.width(4.dp))
                                VerticalDivider(
                                    color = LocalAppColorScheme.current.textSecondary,
                                    thickness = 1.dp,
                                    modifier = Modifier.fillMaxHeight()
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                            //Tracking Code
                            TrackingCode(
                                color = LocalAppColorScheme.current.accent02Surface,
                                trackingCode = nullCheck(itemDetails?.rahgiry)
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // The city names go through nullCheck, but the province names are passed
                        // still nullable. DocumentSourceDestination therefore takes null for its
                        // detail parameters.
                        DocumentSourceDestination(
                            sourceName = nullCheck(itemDetails?.mabdaShahrName),
                            sourceDetail = itemDetails?.mabdaOstanName,
                            destinationName = nullCheck(itemDetails?.maghsadShahrName),
                            destinationDetail = itemDetails?.maghsadOstanName
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun RecentTransportBOFRowItemPreview(modifier: Modifier = Modifier) {
    // The theme wrapper is needed because the item reads LocalAppColorScheme. With every argument
    // at its default, the preview shows the default title and runs every label through nullCheck
    // with null.
    DriversInquiryAppTheme {
        RecentTransportBOFRowItem()
    }
}
