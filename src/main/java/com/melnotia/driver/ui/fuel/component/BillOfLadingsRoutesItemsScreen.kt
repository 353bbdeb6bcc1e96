/*
 * Renders one bill-of-lading route as a vertical stack of label and value rows: route type, start
 * date and time, an optional end date and time, and then the sender and receiver terminals. The
 * entity is nullable, so every field is read with a safe call and passed through nullCheck before
 * display. This lets the layout compose even with no entity, as the preview does. The label text
 * comes from string resources, and the value colours come from LocalAppColorScheme.
 */
package com.melnotia.driver.ui.fuel.component

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.v2.document.DocumentSourceDestination
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.driver.R

/**
 * The entity defaults to null, so callers and previews can place the item without data; the start
 * row and the terminals are still drawn, and only the end row depends on the data.
 */
@Composable
fun BillOfLadingRoutesItemsScreen(
    modifier: Modifier = Modifier,
    entity: BillOfLadingRoutesItemEntity? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // Each row fills the width and uses SpaceBetween, which puts the secondary-coloured label
        // at the start and the primary-coloured value at the far end, with 8dp above and below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            labelW600MelnoTia(
                text = stringResource(id = R.string.fuel_bol_routes_type),
                lineHeight = 21.sp,
                colorText = LocalAppColorScheme.current.textSecondary
            )



            // The route type name may wrap onto a second line but is capped there.
            labelW700MelnoTia(
                modifier = Modifier,
                text = entity?.routeTypeName.nullCheck(),
                maxLines = 2,
                lineHeight = 14.sp,
                colorText = LocalAppColorScheme.current.textPrimary
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            labelW600MelnoTia(
                text = stringResource(id = R.string.fuel_bol_routes_start_date_time),
                lineHeight = 21.sp,
                colorText = LocalAppColorScheme.current.textSecondary
            )



            // The value joins the full date, " - " and the time; the separator is always added, so
            // with a date of 1402/05/10 and a time of 14:30 it reads "1402/05/10 - 14:30".
            labelW700MelnoTia(
                modifier = Modifier,
                text = entity?.startDateTimePersian?.jalaliFullDate.nullCheck()+" - "+entity?.startDateTimePersian?.jalaliTime.nullCheck(),
                lineHeight = 14.sp,
                colorText = LocalAppColorScheme.current.textPrimary,
                maxLines = 2
            )
        }

        // The end row appears only when an end timestamp exists; this check also lets the body
        // read entity without a safe call.
        if (entity?.endDateTimePersian!=null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                labelW600MelnoTia(
                    text = stringResource(id = R.string.fuel_bol_routes_end_date_time),
                    lineHeight = 21.sp,
                    colorText = LocalAppColorScheme.current.textSecondary
                )



                // This value sets no maxLines and uses basicMarquee, so a long end timestamp can
                // scroll sideways rather than wrap like the start value.
                labelW700MelnoTia(
                    text = entity.endDateTimePersian?.jalaliFullDate.nullCheck()+" - "+entity.endDateTimePersian?.jalaliTime.nullCheck(),
                    lineHeight = 14.sp,
                    modifier = Modifier.basicMarquee(),
                    colorText = LocalAppColorScheme.current.textPrimary
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The sender terminal is shown as the source and the receiver terminal as the destination.
        DocumentSourceDestination(
            sourceName = entity?.senderTerminalName.nullCheck(),
            destinationName = entity?.receiverTerminalName.nullCheck()
        )
    }
}

@Preview
@Composable
fun BillOfLadingRoutesItemsPreview() {
    DriversInquiryAppTheme {
        // Called with no entity, the preview shows the null path, where the end row is left out.
        BillOfLadingRoutesItemsScreen()
    }
}
