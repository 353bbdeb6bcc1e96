package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverBofListItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * fare, totalCost and companyCommission are stored as their toString() text. issueGregorianDate is
 * kept raw and is also converted into issuePersianDate.
 */
fun ResponseDriverBofListItem.asEntity(): DriverBofListItemEntity = DriverBofListItemEntity(
        sourceCode = sourceCode,
        productName = productName,
        destinationCode = destinationCode,
        issueDate = issueDate,
        destinationName = destinationName,
        sourceName = sourceName,
        productId = productId,
        productGroupName = productGroupName,
        fare = fare.toString(),
        month = month,
        monthName = monthName,
        year = year,
        trackingCode = trackingCode,
        issueGregorianDate = issueGregorianDate,
        totalCost = totalCost.toString(),
        companyCommission = companyCommission.toString(),
        companyName = companyName,
        companyId = companyId,
        plaque = plaque,
        plaque1 = plaque1,
        plaque2 = plaque2,
        plaque3 = plaque3,
        plaqueSerial = plaqueSerial,
        issuePersianDate = PersianDateUtils.serverDateTimeToJalali(issueGregorianDate),
        bolNumber = bolNumber,
        bolSerialNumber = bolSerialNumber,
        issueTime = issueTime
)
