package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * Draws one year of a document calendar: a header with an icon and the year, then a tile for each
 * month. Each of the three navigation callbacks gets the month's year, month number and month
 * name. All three default to no-ops, so a caller only needs to pass the one that matches
 * documentType.
 */
@Composable
fun CalendarYearItem(
    documentCalendarModel: DocumentYearModel,
    documentType: DocumentType,
    navigateToBofListScreen: (Int, Int, String) -> Unit = { _, _, _ -> },
    navigateToStatementListScreen: (Int, Int, String) -> Unit = { _, _, _ -> },
    navigateToCMRListScreen: (Int, Int, String) -> Unit = { _, _, _ -> },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sets the gap above each year block, so stacked years are spaced 16dp apart.
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_calendar_year),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = LocalAppColorScheme.current.primary
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The header is the localized title, a space, then the year, e.g. the title followed
            // by " 2023".
            labelW600MelnoTia(
                text = "${stringResource(R.string.document_year_title)} ${documentCalendarModel.year}",
                maxFontSize = 18.sp,
                lineHeight = 28.sp,
                colorText = LocalAppColorScheme.current.textPrimary,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))

        // Wraps the month tiles into rows of at most three, centered with 8dp gaps. Twelve months
        // give four full rows; seven months give rows of 3, 3 and 1, with the last tile centered.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(
                8.dp,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = 3,
        ) {
            // Emits one tile per month in list order. An empty months list leaves only the header
            // and spacers.
            documentCalendarModel.months.forEach { item ->

                val text = when (documentType) {
                    // The tile label follows the document type. Any type other than BOL or
                    // STATEMENT falls through to the CMR label.
                    DocumentType.BOL -> R.string.document_bof_label
                    DocumentType.STATEMENT -> R.string.document_statement_label
                    else -> R.string.document_cmr_label
                }
                // Keys the click lambda on the type, the month item and all three callbacks. The
                // lambda is therefore rebuilt only when one of them changes, and each tile keeps a
                // lambda that captures its own month.
                val onClick = remember(
                    documentType,
                    navigateToBofListScreen,
                    item,
                    navigateToStatementListScreen,
                    navigateToCMRListScreen
                ) {
                    {
                        // Dispatches on the same documentType as the label, so a tile always opens
                        // the list screen for the kind of document it names.
                        when (documentType) {
                            DocumentType.BOL -> navigateToBofListScreen(
                                item.yearOfMonth,
                                item.monthNumber,
                                item.monthName
                            )

                            DocumentType.STATEMENT -> navigateToStatementListScreen(
                                item.yearOfMonth,
                                item.monthNumber,
                                item.monthName
                            )

                            DocumentType.CMR -> navigateToCMRListScreen(
                                item.yearOfMonth,
                                item.monthNumber,
                                item.monthName
                            )
                        }
                    }
                }
                // Passes the label as a string resource id, not resolved text, along with the
                // memoized click handler.
                CalendarMonthItem(
                    documentCalendarMonthModel = item,
                    label = text,
                    navigateToListScreen = onClick,
                )
            }
        }
    }
}


/**
 * Uses the "fa" locale, so any string resources the preview resolves come from the Persian
 * resources.
 */
@Preview(locale = "fa", showBackground = true)
@Composable
fun CalendarYearItemPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme { }
}
