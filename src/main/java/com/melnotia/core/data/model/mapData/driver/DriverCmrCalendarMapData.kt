/*
 * Maps a monthly CMR calendar response item into its entity.
 */
package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverCmrCalendarItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverCmrCalendarItem

/**
 * count becomes issueCount; year, month and monthName are copied.
 */
fun ResponseDriverCmrCalendarItem.asEntity(): DriverCmrCalendarItemEntity = DriverCmrCalendarItemEntity(
        year = year,
        month = month,
        monthName = monthName,
        issueCount = count
)
