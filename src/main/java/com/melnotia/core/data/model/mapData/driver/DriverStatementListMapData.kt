/*
 * Maps a single driver statement list item from the network model to its entity in one pass with
 * no shared state, and delegates the only date conversion to PersianDateUtils.
 */
package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverStatementListItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * distance and numberOfPassengers become strings here. issueGregorianDate is stored raw, while
 * issuePersianDate holds its serverDateTimeToJalali conversion. issueDate is copied unchanged.
 */
fun ResponseDriverStatementListItem.asEntity(): DriverStatementListItemEntity {
    // issuePersianDate derives from issueGregorianDate, not issueDate. Changing issueGregorianDate
    // therefore changes the Persian date, while a change to issueDate leaves it untouched.
    return DriverStatementListItemEntity(
        sourceCode = sourceCode,
        distance = distance.toString(),
        destinationCode = destinationCode,
        issueDate = issueDate,
        sourceName = sourceName,
        numberOfPassengers = numberOfPassengers.toString(),
        fare = fare,
        month = month,
        year = year,
        destinationName = destinationName,
        trackingCode = trackingCode,
        companyName = companyName,
        companyId = companyId,
        issueGregorianDate = issueGregorianDate,
        plaque = plaque,
        plaque1 = plaque1,
        plaque2 = plaque2,
        plaque3 = plaque3,
        plaqueSerial = plaqueSerial,
        issuePersianDate = PersianDateUtils.serverDateTimeToJalali(issueGregorianDate)
    )
}
