/*
 * Holds one composable lambda that builds a single complaint entity from literal values and
 * renders it with DriverComplaintDetails, so the details layout can be drawn without loading any
 * data.
 */
package com.melnotia.company.ui.others

import androidx.compose.runtime.Composable

import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

// Shared composable lambdas for the complaint details screen.
object `ComposableSingletons$CompanyOwnerComplaintDetailsScreenKt` {
    /**
     * Stored once as a val on the object, so every use shares one lambda instance; it takes no
     * parameters and reads no outside state.
     */
    internal val `lambda-1`:
        @Composable () -> Unit =
        @Composable {
            // Both timestamps go through PersianDateUtils.serverDateTimeToJalali first, so
            // complainedDate and followupDate hold converted values rather than the raw server
            // strings.
            val dateTime = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z")
            val followupDateTime = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z")
            val mockData =
                ComplaintListItemEntity(
                    address = "دریافت کمیسیون اضافی",
                    brand = "0020029",
                    bsc = null,
                    cardNo = "379478632",
                    complainedDate = dateTime,
                    createDate = "3258954518",
                    distance = 0,
                    driverCode = null,
                    example = "269366",
                    insuranceName = "بارنامه",
                    id = "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                    insuranceId = null,
                    plaque = "شرکت حمل نمونه",
                    priority = null,
                    followupDate = followupDateTime,
                    priorityDetail = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                    state = 1,
                    trace = "1",
                    votes = emptyList(),
                    type = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                    key = "استفاده غیر مجاز از کارت هوشمند راننده",
                    violationDetail = "راننده مسافری",
                    complainedBy = "علی رضایی",
                    workingAreaCode = "3600375",
                )

            // Only complaint is passed, so any other DriverComplaintDetails parameters must have
            // defaults for this call to compile.
            DriverComplaintDetails(
                complaint = mockData,
            )
        }
}
