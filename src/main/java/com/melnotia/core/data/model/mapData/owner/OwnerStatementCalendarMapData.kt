/*
 * Converts a network statement calendar item to its entity; the arguments are positional, so their
 * order must match the constructor.
 */
package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerStatementCalendarItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerStatementCalendarItem

fun ResponseOwnerStatementCalendarItem.asEntity(): OwnerStatementCalendarItemEntity {
    return OwnerStatementCalendarItemEntity(
        month, year, count, monthName
    )
}
