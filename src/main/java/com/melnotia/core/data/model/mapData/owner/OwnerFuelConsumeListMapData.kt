/*
 * Converts a network fuel-consumption list item to its entity, copying month, year, fuel, period,
 * vehicleDocNumber and vehicleSmartCardNumber by name without change.
 */
package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeListItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeListItem

fun ResponseOwnerFuelConsumeListItem.asEntity(): OwnerFuelConsumeListItemEntity {
    return OwnerFuelConsumeListItemEntity(
        month = month,
       year = year,
        fuel=fuel,
        period=period,
        vehicleDocNumber=vehicleDocNumber,
        vehicleSmartCardNumber=vehicleSmartCardNumber
    )
}
