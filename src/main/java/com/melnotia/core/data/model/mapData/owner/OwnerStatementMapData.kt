/*
 * Converts a network statement list item to its entity. Unlike the Bof list mapper, it carries
 * monthName and has no productGroupName, bolSerialNumber or bolNumber.
 */
package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerStatementListItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * companyCommission passes through unconverted here. issuePersianDate is derived from
 * issueGregorianDate through PersianDateUtils, and every other field copies by name.
 */
fun ResponseOwnerStatementListItem.asEntity(): OwnerStatementListItemEntity {
    // The arguments are named, so their order need not follow the constructor. Any entity field
    // added without a default must also be added here.
    return OwnerStatementListItemEntity(
        sourceCode = sourceCode,
        productName = productName,
        driverFirstName = driverFirstName,
        destinationCode = destinationCode,
        issueDate = issueDate,
        sourceName = sourceName,
        productId = productId,
        fare = fare,
        month = month,
        year = year,
        destinationName = destinationName,
        trackingCode = trackingCode,
        monthName = monthName,
        companyId = companyId,
        companyName = companyName,
        issueGregorianDate = issueGregorianDate,
        issuePersianDate = PersianDateUtils.serverDateTimeToJalali(issueGregorianDate),
        driverLastName = driverLastName,
        companyCommission = companyCommission,
    )
}
