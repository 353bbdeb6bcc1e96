/*
 * Maps a monthly calendar response item into its entity.
 */
package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverBofCalendarItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverBofCalendarItem

/**
 * count becomes issueCount; year, month and monthName are copied.
 */
fun ResponseDriverBofCalendarItem.asEntity(): DriverBofCalendarItemEntity = DriverBofCalendarItemEntity(
        year = year,
        month = month,
        monthName = monthName,
        issueCount = count
)
