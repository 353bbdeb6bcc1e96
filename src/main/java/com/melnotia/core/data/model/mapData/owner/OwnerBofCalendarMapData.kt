/*
 * Converts a network Bof calendar item to its entity; the arguments are positional, so their order
 * must match the constructor.
 */
package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerBofCalendarItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerBofCalendarItem

fun ResponseOwnerBofCalendarItem.asEntity(): OwnerBofCalendarItemEntity {
    return OwnerBofCalendarItemEntity(
        month,
        year,
        count,
        monthName
    )
}
