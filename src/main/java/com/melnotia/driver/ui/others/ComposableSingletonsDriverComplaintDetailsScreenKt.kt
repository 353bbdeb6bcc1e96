/*
 * Holds one composable lambda that renders DriverComplaintDetails for a single fixed
 * ComplaintListItemEntity. The entity's two time fields are not literal values: they come from
 * passing fixed UTC server timestamps through PersianDateUtils.serverDateTimeToJalali, so the
 * shown dates depend on that converter.
 */
package com.melnotia.driver.ui.others

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils
import com.melnotia.owner.ui.others.DriverComplaintDetails

internal object ComposableSingletonsDriverComplaintDetailsScreenKt {
    /**
     * Both timestamps are converted again on every composition, because they sit in the body
     * without remember. The header date feeds createdTime and the other feeds occurrenceDateTime.
     * votes is empty and transferDocumentType is null while its display name is set.
     */
    val lambda1: @Composable () -> Unit = {
        val headerEffectiveDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z")
        val effectiveDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z")

        DriverComplaintDetails(
            item = ComplaintListItemEntity(
                violationDescription = "دریافت کمیسیون اضافی",
                violationTypeCode = "0020029",
                transferDocumentType = null,
                transferDocumentTrackingNumber = "379478632",
                createdTime = headerEffectiveDate,
                complaintTrackingCode = "3258954518",
                transferDocumentTypeDisplayName = "بارنامه",
                companyName = "حمل‌ونقل نمونه",
                occurrenceDateTime = effectiveDate,
                userId = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                companyCode = "1",
                votes = emptyList(),
                id = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                violationTypeName = "استفاده غیر مجاز از کارت هوشمند راننده",
                violationTypeOwnerDisplayName = "راننده مسافری",
                userFullName = "سینا آزمایشی",
                complaintNumber = "3600375"
            )
        )
    }
}
