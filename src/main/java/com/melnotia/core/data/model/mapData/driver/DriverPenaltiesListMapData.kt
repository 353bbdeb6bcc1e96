package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverPenaltiesListItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * The four timestamps are each passed through serverDateTimeToJalali. The other fields are copied
 * unchanged.
 */
fun ResponseDriverPenaltiesListItem.asEntity(): DriverPenaltiesListItemEntity = DriverPenaltiesListItemEntity(
        penaltyCode = penaltyCode,
        objectId = objectId,
        penaltyName = penaltyName,
        accDateTime = PersianDateUtils.serverDateTimeToJalali(accDateTime),
        title = title,
        updatedDateTime = PersianDateUtils.serverDateTimeToJalali(updatedDateTime),
        provinceCode = provinceCode,
        registeredDateTime = PersianDateUtils.serverDateTimeToJalali(registeredDateTime),
        verdictCode = verdictCode,
        createdDateTime = PersianDateUtils.serverDateTimeToJalali(createdDateTime),
        smartCardNumber = smartCardNumber,
        verdictTypeName = verdictTypeName,
        verdictTypeTitle = verdictTypeTitle,
        numberOfCancellationMonths = numberOfCancellationMonths
)
