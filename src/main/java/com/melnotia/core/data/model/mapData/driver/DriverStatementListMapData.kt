package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverStatementListItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * distance and numberOfPassengers become strings here. issueGregorianDate is stored raw as
 * dateTime, while gregorianDate holds its serverDateTimeToJalali conversion. issueDate goes to
 * date unchanged.
 */
fun ResponseDriverStatementListItem.asEntity(): DriverStatementListItemEntity {
    return DriverStatementListItemEntity(
        sourceCode = sourceCode,
        distance = distance.toString(),
        destinationCode = destinationCode,
        date = issueDate,
        sourceName = sourceName,
        numberOfPassengers = numberOfPassengers.toString(),
        fare = fare,
        month = month,
        year = year,
        destinationName = destinationName,
        trackingCode = trackingCode,
        companyName = companyName,
        companyId = companyId,
        dateTime = issueGregorianDate,
        plaque = plaque,
        plaque1 = plaque1,
        plaque2 = plaque2,
        plaque3 = plaque3,
        plaqueSerial = plaqueSerial,
        gregorianDate = PersianDateUtils.serverDateTimeToJalali(issueGregorianDate)
    )
}
