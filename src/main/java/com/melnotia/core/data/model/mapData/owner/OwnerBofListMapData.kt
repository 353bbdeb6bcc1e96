package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerBofListItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Fields copy across by name except two. companyCommission is turned into text with toString().
 * issuePersianDate is derived from issueGregorianDate through PersianDateUtils rather than
 * taken from the response.
 */
fun ResponseOwnerBofListItem.asEntity(): OwnerBofListItemEntity {
    return OwnerBofListItemEntity(
        sourceCode = sourceCode,
        productName = productName,
        destinationCode = destinationCode,
        issueDate = issueDate,
        sourceName = sourceName,
        productId = productId,
        productGroupName = productGroupName,
        fare = fare,
        month = month,
        year = year,
        destinationName = destinationName,
        trackingCode = trackingCode,
        issueGregorianDate = issueGregorianDate,
        totalCost = totalCost,
        companyCommission = companyCommission.toString(),
        companyName = companyName,
        companyId = companyId,
        issuePersianDate = PersianDateUtils.serverDateTimeToJalali(issueGregorianDate),
        driverFirstName = driverFirstName,
        driverLastName = driverLastName,
        bolSerialNumber = bolSerialNumber,
        bolNumber = bolNumber,
    )
}
