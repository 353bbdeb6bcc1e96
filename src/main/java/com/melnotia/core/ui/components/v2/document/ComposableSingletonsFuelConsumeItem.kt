@file:Suppress("unused")

package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeListItemEntity

/**
 * The entity gets only literal arguments, so the row never changes; totalPurchased and tireCount
 * are passed as strings, not numbers.
 */
internal val fuelConsumeItemLambda1: @Composable () -> Unit = {
    FuelConsumeItemList(
        ownerFuelConsume = OwnerFuelConsumeListItemEntity(
            date = "12",
            mileage = 2.0,
            documentDateJalali = 1401,
            documentDateHijri = 10,
            totalPurchased = "123456789101010",
            tireCount = "1234567"
        )
    )
}
