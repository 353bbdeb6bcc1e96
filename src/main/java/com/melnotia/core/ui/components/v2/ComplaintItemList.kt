/*
 * Draws one complaint entry as a tappable card: a header row with a day-of-month badge, the month
 * title and a chevron, then three title and value rows for the tracking code, company name and
 * violation type. Tapping anywhere on the card passes the same item back through the navigation
 * callback. The caller owns navigation, and the card only reports which item was chosen. A preview
 * renders the card inside the app theme.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

@Composable
fun ComplaintItemList(
    index: Int,
    item: ComplaintListItemEntity,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit
) {
    // The click lambda is remembered with item and the callback as keys. The same lambda is reused
    // across recompositions while both stay equal, and a new one is built when either changes, so
    // a tap always sends the item currently shown.
    Card(
        shape = RoundedCornerShape(24.dp),
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable(
                onClick = remember(
                    item,
                    navigateToComplaintDetailsScreen
                ) {
                    {
                        navigateToComplaintDetailsScreen.invoke(item)
                    }
                }
            ),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        ),
    ) {
        // The inner padding leaves 20dp at each side and 14dp at top and bottom for every row
        // below.
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both this row and the chevron carry a weight, so the space left in the header is
                // split 1 to 0.1. The date group gets about 10/11 of the width and the chevron
                // slot about 1/11.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Day-of-month badge
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(14.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .size(48.dp)
                            .padding(9.dp).fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The day number is reached through safe calls. A missing
                        // occurrenceDateTime or day gives null, and orEmpty turns that into an
                        // empty string, so the badge stays blank rather than showing "null". The
                        // 48dp box minus 9dp padding on each side leaves 30dp for the text.
                        labelW700MelnoTia(
                            modifier = Modifier,
                            text = item.occurrenceDateTime?.jalaliDayNumber?.toString().orEmpty(),
                            maxFontSize = 14.sp,
                            alignText = TextAlign.Center,
                            colorText =  LocalAppColorScheme.current.accent03Primary
                        )
                    }

                    // The month title follows the same null-to-empty rule as the day badge, so an
                    // item without a date shows an empty label.
                    labelW700MelnoTia(
                        text = item.occurrenceDateTime?.jalaliMonthTitle?.toString().orEmpty(),
                        maxFontSize = 16.sp,
                        colorText = LocalAppColorScheme.current.textPrimary
                    )
                }

                // The content description is null, so accessibility services skip the chevron.
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(.1f)
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceBase)
                        .size(32.dp)
                        .padding(5.dp),
                    tint = LocalAppColorScheme.current.textPrimary
                )

            }
            Spacer(modifier = Modifier.height(10.dp))

            // Each value goes through nullCheck before it is shown. The three rows always appear
            // in this fixed order, whichever fields are filled.
            DetailsItemTitleValue(
                title = stringResource(R.string.complaint_list_tracking_code),
                value = item
                    .complaintTrackingCode
                    .nullCheck()
            )

            DetailsItemTitleValue(
                title = stringResource(R.string.complaint_list_company_name),
                value = item
                    .companyName
                    .nullCheck()
            )

            DetailsItemTitleValue(
                title = stringResource(R.string.complaint_list_violation_type_name),
                value = item
                    .violationTypeName
                    .nullCheck()
            )

        }
    }
}

/**
 * The preview builds an entity with only id set. Every other field takes the entity's constructor
 * defaults.
 */
@Preview(showBackground = true)
@Composable
fun ComplaintItemListPreview() {
    DriversInquiryAppTheme() {
        // The preview passes index 1 and a no-op trailing lambda, so tapping the card does nothing
        // here.
        ComplaintItemList(1, ComplaintListItemEntity(id = "1")) {}
    }
}
