package com.melnotia.driver.ui.others

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Holds fixed composable lambdas as properties. Each is built once, when the object is first used,
 * and every read returns that same instance.
 */
internal object ComposableSingletonsDriverComplaintDetailsScreenKt {
    /**
     * Shows the details screen with one hard-coded entity. Both timestamps are converted inside
     * the lambda body, so the conversion runs again on every composition. The two timestamps
     * differ only in their fractional seconds (.3832149 vs .3828242), about 0.39 ms apart.
     */
    val lambda1: @Composable () -> Unit = {
        val headerEffectiveDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z")
        val effectiveDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z")

        DriverComplaintDetails(
            complaintDetails = ComplaintListItemEntity(
                affairs = "دریافت کمیسیون اضافی",
                candidateID = "0020029",
                candidateIDType = null,
                cellNumber = "379478632",
                dateEffictive = headerEffectiveDate,
                driverBMNumber = "3258954518",
                driverID = 0,
                driverPortal = null,
                jobGroup = "269366",
                jobTitle = "بارنامه",
                organizationCode = "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                organizationUnitCode = null,
                organizationUnitTitle = "حمل‌ونقل نمونه",
                penaltiesID = null,
                penaltyPointTitle = effectiveDate,
                venusFlytrapCardID = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                venusFlytrapRank = 1,
                candidateStatus = "1",
                votes = emptyList(),
                driverId = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                driverID1 = "استفاده غیر مجاز از کارت هوشمند راننده",
                driverName = "راننده مسافری",
                driverFamily = "سینا آزمایشی",
                candidateIDShow = "3600375"
            )
        )
    }
}
