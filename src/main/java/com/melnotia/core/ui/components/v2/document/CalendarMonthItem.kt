/*
 * Renders one month of a document calendar as a clickable card showing a calendar icon, the month
 * name, a badge with the month's event count plus a label, and a trailing chevron. The public
 * CalendarMonthItem only wraps the private MonthItem in a Box carrying the caller's modifier, and
 * the preview calls MonthItem directly inside the app theme. A tap opens the list through the
 * supplied callback when the month has events; otherwise it posts a warning message on the RxBus
 * event bus instead.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * The modifier reaches only the outer Box, so callers position or size the whole item without
 * touching the card's own padding and shape. The label parameter is a string resource id, not
 * literal text.
 */
@Composable
fun CalendarMonthItem(
    modifier: Modifier = Modifier,
    documentCalendarMonthModel: DocumentMonthModel,
    label: Int,
    navigateToListScreen: () -> Unit
) {
    Box(modifier = modifier) {
        MonthItem(documentCalendarMonthModel, label, { navigateToListScreen() })
    }
}

@Composable
private fun MonthItem(
    documentCalendarMonthModel: DocumentMonthModel,
    label: Int,
    navigateToListScreen: () -> Unit
) {
    // The activity is read here so the click handler can resolve the warning string at click time;
    // when there is no activity, the safe calls below make the posted payload null.
    val activity = LocalActivity.current

    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable(
                onClick =
                    remember(
                        documentCalendarMonthModel,
                        navigateToListScreen,
                        activity
                    ) {
                        {
                            // Months without documents only show a warning instead of opening the list
                            if (documentCalendarMonthModel.eventCount > 0) {
                                // A month with eventCount 3 takes this branch; a count of 0, or
                                // any negative value, takes the warning branch because the test is
                                // strictly greater than zero.
                                navigateToListScreen()
                            } else {
                                // The tag string must match whatever subscriber listens for this
                                // warning on RxBus; with a different tag the post reaches no
                                // listener and nothing is shown.
                                RxBus.get().post("RxBus_SHOW_WARNING", activity?.resources?.getString(R.string.message_error_documents_are_zero))
                            }
                        }
                    }
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        )
    ) {
        // The weights 1 and 0.1 share the row's remaining width, giving the icon and text group
        // about ten elevenths and the chevron slot about one eleventh.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The size of 48dp comes before fillMaxSize, so the circle stays 48dp; the icon
                // inside is also 48dp with 9dp padding on each side, leaving a 30dp glyph.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceBase)
                        .size(48.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .size(48.dp).padding(9.dp),
                        painter = painterResource(id = R.drawable.ic_calendar_month),
                        contentDescription = null,
                        tint = LocalAppColorScheme.current.textPrimary
                    )
                }

                // Month name sits at the start and the count badge at the end, both aligned to the
                // top of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    labelW700MelnoTia(
                        text = documentCalendarMonthModel.monthName,
                        colorText = LocalAppColorScheme.current.textPrimary,
                        maxFontSize = 16.sp,
                        lineHeight = 24.sp
                    )

                    labelW700MelnoTia(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        text = "${documentCalendarMonthModel.eventCount} ${stringResource(id = label)}",
                        colorText = LocalAppColorScheme.current.grayText,
                        maxFontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                }
            }

            // With 32dp size and 5dp padding on each side the chevron glyph is drawn in 22dp; like
            // the calendar icon it has no content description.
            Icon(
                modifier = Modifier
                    .weight(0.1f)
                    .clip(CircleShape)
                    .background(LocalAppColorScheme.current.surfaceBase)
                    .size(32.dp)
                    .padding(5.dp),
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = null,
                tint = LocalAppColorScheme.current.textPrimary
            )
        }
    }
}

/**
 * The sample has an event count of 3, so a tap in an interactive preview would take the navigate
 * branch and call the no-op callback.
 */
@Preview(showBackground = true)
@Composable
fun CalendarMonthItemPreview(modifier: Modifier = Modifier) {
    // Previews the item with a sample month inside the app theme.
    DriversInquiryAppTheme(content = {
        MonthItem(
            documentCalendarMonthModel = DocumentMonthModel(yearOfMonth = 1403, monthName = "فروردین", monthNumber = 1, eventCount = 3),
            label = R.string.label_count_title_document_mdf,
            navigateToListScreen = {}
        )
    })
}
