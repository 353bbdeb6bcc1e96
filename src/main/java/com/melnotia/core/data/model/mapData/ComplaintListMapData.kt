/*
 * Converts complaint list responses, and the votes nested in them, into entities. Most fields are
 * copied unchanged; createdTime and occurrenceDateTime are the only ones reformatted, each through
 * PersianDateUtils.serverDateTimeToJalali, and the votes list is mapped element by element with
 * Votes.asEntity, which keeps only the title.
 */
package com.melnotia.core.data.model.mapData

import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.VotesEntity
import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.Votes
import com.melnotia.core.utils.persianDate.PersianDateUtils

fun ResponseComplaintListItem.asEntity(): ComplaintListItemEntity = ComplaintListItemEntity(
        violationDescription = violationDescription,
        violationTypeCode = violationTypeCode,
        comment = comment,
        transferDocumentTrackingNumber = transferDocumentTrackingNumber,
        createdTime = PersianDateUtils.serverDateTimeToJalali(createdTime),
        userName = userName,
        transferDocumentType = transferDocumentType,
        stateTitle = stateTitle,
        complaintTrackingCode = complaintTrackingCode,
        transferDocumentTypeDisplayName = transferDocumentTypeDisplayName,
        violationTypeId = violationTypeId,
        provinceName = provinceName,
        companyName = companyName,
        administrativeDepartment = administrativeDepartment,
        occurrenceDateTime = PersianDateUtils.serverDateTimeToJalali(occurrenceDateTime),
        userId = userId,
        violationTypeOwner = violationTypeOwner,
        complaintNumber = complaintNumber,
        votes = votes?.map {
            // A null votes list stays null and a null vote stays a null entry, so size and order
            // are kept: [v, null] maps to [VotesEntity(v.title), null].
            it?.asEntity()
        },
        id = id,
        violationTypeName = violationTypeName,
        violationTypeOwnerDisplayName = violationTypeOwnerDisplayName,
        userFullName = userFullName,
        companyCode = companyCode
)

fun Votes.asEntity(): VotesEntity = VotesEntity(
        title = title
)
