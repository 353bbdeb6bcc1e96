/*
 * Renders one tappable summary card for a recent transport document, with a heading above a
 * bordered card. Inside the card are an accent strip, a date block, a tracking-code pill and an
 * origin/destination section. Every value is read from one nullable RecentCMRDetailsEntity through
 * safe calls, so a null entity still produces the full layout; the preview relies on this by
 * calling with defaults only. The only way out is onItemClick, which receives the same entity
 * reference that came in, possibly null. Colors come from LocalAppColorScheme.current, and the
 * preview wraps the card in DriversInquiryAppTheme.
 */
package com.melnotia.core.ui.components.v2.document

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
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * All parameters have defaults, so a bare call shows the default title and an empty card. The
 * click handler is not skipped when entity is null, so callers of onItemClick must accept null.
 */
@Composable
fun RecentTransportCMRRowItem(
    title: String = "آخرین سند حمل",
    entity: RecentCMRDetailsEntity? = null,
    onItemClick: (RecentCMRDetailsEntity?) -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        labelW600MelnoTia(text = title, maxFontSize = 14.sp, lineHeight = 20.sp)

        Spacer(modifier = Modifier.height(12.dp))
        // Padding comes before border, so the 2dp stroke is drawn 2dp inside the Box's bounds. The
        // clip uses the same 16dp radius as the card inside, so the stroke and the card corners
        // line up.
        Box(
            Modifier
                .padding(2.dp)
                .border(
                    BorderStroke(2.dp, LocalAppColorScheme.current.borderMuted),
                    RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // height(IntrinsicSize.Min) gives the card a definite height equal to its content's
            // minimum intrinsic height. This is what lets the fillMaxHeight children below stretch
            // exactly to the content instead of collapsing or growing without bound.
            Card(
                Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(entity) }
                    .height(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                ),
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This 8dp strip fills only the height fixed by the card's IntrinsicSize.Min.
                    // Without that modifier, fillMaxHeight here would have no bounded height to
                    // fill.
                    VerticalDivider(
                        Modifier.fillMaxHeight(),
                        thickness = 8.dp, color = LocalAppColorScheme.current.accent02Primary
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The second IntrinsicSize.Min makes this row as tall as the taller of the
                        // date block and the pill. The date column and the 1dp separator then fill
                        // that shared height.
                        Row(
                            modifier = Modifier
                                .height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Row(
                                modifier = Modifier.fillMaxHeight(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The day number and month title both come from signDate. The
                                // trailing 8dp Spacer adds to this column's intrinsic height,
                                // which can make the whole header row taller than the pill.
                                Column(
                                    modifier = Modifier
                                        .fillMaxHeight(),
                                    horizontalAlignment = Alignment.CenterHorizontally

                                ) {
                                    labelW700MelnoTia(
                                        text = nullCheck(entity?.signDate?.jalaliDayNumber),
                                        maxFontSize = 20.sp,
                                        lineHeight = 28.sp,
                                        colorText = LocalAppColorScheme.current.textPrimary,
                                    )

                                    labelW400MelnoTia(
                                        text = nullCheck(entity?.signDate?.jalaliMonthTitle),
                                        maxFontSize = 9.sp,
                                        lineHeight = 13.5.sp,
                                        colorText = LocalAppColorScheme.current.textSecondary,
                                    )

                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                                // The 4dp spacers on both sides of the 1dp separator keep it apart
                                // from the date text and from the pill.
                                Spacer(modifier = Modifier.width(4.dp))
                                VerticalDivider(
                                    modifier = Modifier.fillMaxHeight(),
                                    thickness = 1.dp,
                                    color = LocalAppColorScheme.current.textSecondary
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }

                            // Modifier order matters here. The top padding is applied outside the
                            // clip and background, so the pill shifts 3dp down without its color
                            // covering that gap. The later horizontal and vertical padding sits
                            // inside the colored shape. Because this row has no weight,
                            // fillMaxWidth takes whatever width remains after the date block has
                            // been measured.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 3.dp)
                                    .clip(RoundedCornerShape(22.dp))
                                    .background(color = LocalAppColorScheme.current.accent02Surface)
                                    .padding(horizontal = 10.dp, vertical = 9.5.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The localized tracking-code label and the cmrId value sit side
                                // by side, centered as a pair inside the pill.
                                labelW500MelnoTia(
                                    text = stringResource(R.string.document_tracking_code),
                                    maxFontSize = 10.sp, lineHeight = 14.sp,
                                    colorText = LocalAppColorScheme.current.textSecondary
                                )
                                labelW700MelnoTia(
                                    text = nullCheck(entity?.cmrId),
                                    maxFontSize = 10.sp, lineHeight = 14.sp,
                                    colorText = LocalAppColorScheme.current.textPrimary
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(12.dp))


                        // City names are passed through nullCheck before display. The countries
                        // are passed on as raw nullable values, so DocumentSourceDestination
                        // receives null details whenever the entity or its country fields are
                        // missing.
                        DocumentSourceDestination(
                            sourceName = nullCheck(entity?.originCity),
                            destinationName = nullCheck(entity?.destCity),
                            sourceDetail = entity?.originCountry,
                            destinationDetail = entity?.destCountry,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Calls the card with every default, so the preview shows the null-entity layout with no document
 * data.
 */
@Preview
@Composable
fun RecentTransportCMRRowItemPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        RecentTransportCMRRowItem()
    }
}
