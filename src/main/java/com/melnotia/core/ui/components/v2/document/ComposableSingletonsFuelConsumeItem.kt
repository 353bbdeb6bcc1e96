@file:Suppress("unused")

package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeListItemEntity

/**
 * The entity gets only literal arguments, so the row never changes; the smart card and document
 * numbers are passed as strings, not numbers.
 */
internal val fuelConsumeItemLambda1: @Composable () -> Unit = {
    FuelConsumeItemList(
        item = OwnerFuelConsumeListItemEntity(
            period = "12",
            fuel = 2.0,
            year = 1401,
            month = 10,
            vehicleSmartCardNumber = "123456789101010",
            vehicleDocNumber = "1234567"
        )
    )
}
