/*
 * Builds a sample statement and a one-item complaint list, then passes both straight to
 * StatementDetailsScreen with no view model in between. The statement's issuePersianDate is
 * written as a ready JalaliFormattedTime, so no date conversion runs for it. The complaint's
 * createdTime and occurrenceDateTime go through serverDateTimeToJalali, so they arrive in the
 * converted form.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Private, so nothing outside this file can call it. Without showBackground the preview draws no
 * background behind the screen.
 */
@Preview
@Composable
private fun StatementDetailsSampleScreen() {
    // داده نمونه (برای پیش‌نمایش)
    val sampleData = DriverStatementListItemEntity(
        sourceCode = "1001",
        distance = "133",
        destinationCode = "2001",
        issueDate = "1405/01/27",
        sourceName = "شاهنجرین",
        numberOfPassengers = "10",
        fare = "123456",
        month = 1,
        year = 1405,
        destinationName = "همدان",
        trackingCode = "140234433477633466598766652",
        companyName = "نام شرکت",
        companyId = "26",
        issueGregorianDate = "2026-04-16",
        plaque = "22ع761",
        plaque1 = "22",
        plaque2 = "ع",
        plaque3 = "761",
        plaqueSerial = "26",
        issuePersianDate = JalaliFormattedTime(
            day = "27",
            name = "فروردین",
            persianDateDayName = "1405/01/27"
        )
    )

    // Arguments are passed by position, so they must follow the order of StatementDetailsScreen's
    // parameters: a callback, the statement, the complaint state and two more callbacks. The empty
    // lambdas make taps do nothing. Wrapping the list in UIState.success hands the complaint
    // section a loaded result rather than a loading or error state.
    StatementDetailsScreen(
        {},
        sampleData,
        UIState.success(
            listOf(
                ComplaintListItemEntity(
                    violationDescription = "دریافت کمیسیون اضافی",
                    violationTypeCode = "0020029",
                    transferDocumentType = null,
                    transferDocumentTrackingNumber = "379478632",
                    createdTime = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z"),
                    complaintTrackingCode = "3258954518",
                    transferDocumentTypeDisplayName = "بارنامه",
                    companyName = "باربری نمونه",
                    occurrenceDateTime = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z"),
                    userId = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                    companyCode = "1",
                    votes = emptyList(),
                    id = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                    violationTypeName = "استفاده غیر مجاز از کارت هوشمند راننده",
                    violationTypeOwnerDisplayName = "راننده مسافری",
                    userFullName = "کاربر نمونه",
                    complaintNumber = "3600375",
                )

            )
        ),
        {},
        {},
    )
}
