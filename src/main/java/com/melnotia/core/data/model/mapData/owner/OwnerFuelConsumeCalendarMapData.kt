/*
 * Converts a network fuel-consumption calendar item to its entity, copying year, month, monthName
 * and fuel by name without change.
 */
package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeCalendarItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeCalendarItem

fun ResponseOwnerFuelConsumeCalendarItem.asEntity(): OwnerFuelConsumeCalendarItemEntity {
    return OwnerFuelConsumeCalendarItemEntity(
        year = year, month = month, monthName = monthName, fuel = fuel
    )
}
