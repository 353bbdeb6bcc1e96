/*
 * Maps one statement calendar response item to its entity, copying month, year and month name.
 */
package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverStatementCalendarItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverStatementCalendarItem

/**
 * The server's count becomes issueCount.
 */
fun ResponseDriverStatementCalendarItem.asEntity(): DriverStatementCalendarItemEntity {
    return DriverStatementCalendarItemEntity(
        month = month,
        year = year,
        issueCount = count,
        monthName = monthName,
    )
}
