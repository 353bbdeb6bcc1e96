/*
 * Converts a network CMR calendar item to its entity, putting the response's count into issueCount
 * and copying the other fields by name.
 */
package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerCmrCalendarItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerCmrCalendarItem

fun ResponseOwnerCmrCalendarItem.asEntity(): OwnerCmrCalendarItemEntity {
    return OwnerCmrCalendarItemEntity(
        year = year, month = month, monthName = monthName, issueCount = count
    )
}
