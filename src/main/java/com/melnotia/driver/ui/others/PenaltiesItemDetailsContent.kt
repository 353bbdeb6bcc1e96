/*
 * Renders the details of one penalty entry as a padded vertical column of title–value rows, one
 * row per field. The public ColumnScope extension builds a PenaltiesItemDetailsContent around the
 * item and invokes it with its own scope, so callers never touch the private class. Each value
 * passes through nullCheck before it is shown. The two date rows read jalaliFullDate only when the
 * date object exists.
 */
package com.melnotia.driver.ui.others

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.driver.R

/**
 * Holds the item for one composition only: PenaltiesItemDetails builds a new instance on every
 * call, so nothing here survives recomposition.
 */
private class PenaltiesItemDetailsContent(val item: DriverPenaltiesListItemEntity) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(horizontal = 11.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DetailsItemTitleValue(
                title = stringResource(id = R.string.penalties_list_violation_title),
                value = nullCheck(value = item.penaltyName)
            )

            DetailsItemTitleValue(
                title = stringResource(id = R.string.penalties_list_verdict_type),
                value = nullCheck(value = item.verdictTypeTitle)
            )

            // The safe call yields null when the registration date is missing, and nullCheck
            // decides what appears in its place.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.penalties_list_register_date),
                value = nullCheck(value = item.registeredDateTime?.jalaliFullDate)
            )

            // The city row is filled from the item's title field.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.penalties_list_city),
                value = nullCheck(value = item.title)
            )

            DetailsItemTitleValue(
                title = stringResource(id = R.string.penalties_list_executive_date),
                value = nullCheck(value = item.accDateTime?.jalaliFullDate)
            )

            DetailsItemTitleValue(
                title = stringResource(id = R.string.penalties_list_month),
                value = nullCheck(value = item.numberOfCancellationMonths)
            )
        }
    }
}

/**
 * The expanded penalty card's rows, drawn by [PenaltiesItemDetailsContent].
 */
@Composable
internal fun ColumnScope.PenaltiesItemDetails(item: DriverPenaltiesListItemEntity) =
    PenaltiesItemDetailsContent(item)(this)
