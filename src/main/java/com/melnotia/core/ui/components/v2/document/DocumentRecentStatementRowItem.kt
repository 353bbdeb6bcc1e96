/*
 * Renders a tappable card summarising one recent transport statement: a heading, then a bordered
 * card with an accent stripe, a day-and-month date block, a tracking-code pill, and the origin and
 * destination handed to DocumentSourceDestination. Every value shown is read from an optional
 * RecentStatementDetailsEntity, so the card still lays out when it is null. A tap hands that same
 * entity, possibly null, back through onClick. A second composable wraps the card in the app theme
 * and a padded backdrop for previewing.
 */
package com.melnotia.core.ui.components.v2.document

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * Every parameter has a default, which lets the Preview annotation render this composable directly
 * with a null entity and a no-op click handler.
 */
@SuppressLint("ModifierParameter")
@Preview(showBackground = true)
@Composable
fun RecentTransportStatementFRowItem(
    title: String = "آخرین سند حمل",
    entity: RecentStatementDetailsEntity? = null,
    onClick:(RecentStatementDetailsEntity?)-> Unit = {}) {
    Column(horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth()) {
        labelW600MelnoTia(text = title,
            maxFontSize = 14.sp, lineHeight = 20.sp)
        Spacer(modifier = Modifier.height(12.dp))
        // The outer Box draws a 2dp border with the card's 16dp corner radius and clips to it, so
        // the stroke follows the rounded outline; the 2dp padding keeps that stroke inside the
        // Box's bounds.
        Box(
            modifier = Modifier
                .padding(2.dp)
                .border(
                    border = BorderStroke(2.dp, LocalAppColorScheme.current.borderMuted),
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // IntrinsicSize.Min makes the card exactly as tall as its content, and that fixed
            // height is what lets the fillMaxHeight stripe below stretch to the content rather
            // than to the available space.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The entity is forwarded unchanged, so a caller must handle null when the
                        // card was built without data.
                        onClick(entity)
                    }
                    .height(IntrinsicSize.Min)
                    .clip(shape = RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This 8dp accent stripe relies on the card's intrinsic height to reach from
                    // top to bottom.
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        thickness = 8.dp,
                        color = LocalAppColorScheme.current.accent02Primary
                    )

                    Column(modifier = Modifier.padding(
                        vertical = 12.dp,
                        horizontal = 10.dp)) {
                        // IntrinsicSize.Min gives this row the height of its tallest child, so the
                        // date column and its thin divider fill exactly that height beside the
                        // tracking-code pill.
                        Row (
                            modifier = Modifier.height(IntrinsicSize.Min)
                        ) {
                            //CalendarDate
                            Row(modifier = Modifier.fillMaxHeight()) {
                                Column(modifier = Modifier.fillMaxHeight(),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.CenterHorizontally,) {
                                    // The safe-call chain yields null when either entity or
                                    // tarikhSodoorJal is missing, and that result is passed
                                    // through nullCheck before display.
                                    labelW700MelnoTia(text = nullCheck(entity?.tarikhSodoorJal?.jalaliDayNumber),
                                        maxFontSize = 20.sp, lineHeight = 28.sp, colorText = LocalAppColorScheme.current.textPrimary)
                                    labelW400MelnoTia(text = nullCheck(entity?.tarikhSodoorJal?.jalaliMonthTitle),
                                        maxFontSize = 9.sp, lineHeight = 13.5.sp,
                                        colorText = LocalAppColorScheme.current.textSecondary)
                                    // This trailing spacer adds 8dp under the month title, which
                                    // makes the date column, and with it the divider, a little
                                    // taller.
                                    Spacer(modifier = Modifier.height(8.dp))
                                }

                                Spacer(modifier = Modifier.width(4.dp))

                                VerticalDivider(
                                    modifier = Modifier.fillMaxHeight(),
                                    thickness = 1.dp,
                                    color = LocalAppColorScheme.current.textSecondary
                                )

                                Spacer(modifier = Modifier.width(4.dp))
                            }

                            // Modifier order matters here: the first 3dp padding lowers the pill,
                            // the clip rounds the tinted background, and the padding after the
                            // background spaces the text inside the pill.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 3.dp)
                                    .clip(RoundedCornerShape(22.dp))
                                    .background(color = LocalAppColorScheme.current.accent02Surface)
                                    .padding(vertical = 9.5.dp, horizontal = 10.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                labelW500MelnoTia(text = stringResource(R.string.document_tracking_code),
                                    maxFontSize = 10.sp, lineHeight = 14.sp, colorText = LocalAppColorScheme.current.textSecondary)
                                labelW700MelnoTia(text = nullCheck(entity?.rahgiry), maxFontSize = 10.sp, lineHeight = 14.sp, colorText = LocalAppColorScheme.current.textPrimary)
                            }
                        }

                        // The city names pass through nullCheck, while the province details are
                        // passed as they are and may be null.
                        Spacer(Modifier.height(12.dp))

                        //TransportOrigin
                        DocumentSourceDestination(sourceName = nullCheck(entity?.mabdaShahrName),
                            sourceDetail = entity?.mabdaOstanName,
                            destinationName = nullCheck(entity?.maghsadShahrName),
                            destinationDetail = entity?.maghsadOstanName)
                    }
                }

            }


        }


    }
}

/**
 * Wraps the card in DriversInquiryAppTheme so LocalAppColorScheme reads the theme's colors.
 */
@Preview(showBackground = true)
@Composable
fun RecentTransportStatementFRowItemPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The theme background shows the card against the same backdrop the screens have.
        Box(modifier = Modifier.background(color = LocalAppColorScheme.current.background)) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                // Called with all defaults, so the preview shows the default title and a null
                // entity.
                RecentTransportStatementFRowItem()
            }
        }
    }
}
