package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Private preview with fixed literal data. issueDate is given already formatted, so no date
 * conversion runs for it.
 */
@Preview
@Composable
private fun StatementDetailsSampleScreen() {
    // داده نمونه (برای پیش‌نمایش)
    val sampleData = DriverStatementListItemEntity(
        serial = "1001",
        safieApplicationBofSerial = "133",
        safieAccountStatementSerial = "2001",
        statementDate = "1405/01/27",
        statementRow = "شاهنجرین",
        driverId = "26",
        plate = "15761775",
        serialField = 10,
        prefixField = 1401,
        ownerFamilyName = "همدان",
        freightSerial = "140234433477633466598766652",
        workshop = "نام شرکت",
        mojodi = "123456",
        plaque = "",
        plate2 = "22ع761",
        prefixField2 = "ع",
        serial2 = "22",
        number = "761",
        stateSerial = "26",
        issueDate = JalaliFormattedTime(
            jalaliDayOfMonth = "27",
            jalaliMonthName = "فروردین",
            jalaliOnlyDate = "1405/01/27"
        )
    )

    // Positional call: a no-op back callback, the sample entity, a success state holding one
    // complaint, then two no-op callbacks. The success state makes the complaint list render
    // rather than loading or empty. The complaint's dates still pass through
    // serverDateTimeToJalali, as real data would. If the screen's parameters are reordered and the
    // types still match, these arguments would bind to the wrong slots without a compile error.
    StatementDetailsScreen(
        {},
        sampleData,
        UIState.success(
            listOf(
                ComplaintListItemEntity(
                    title = "دریافت کمیسیون اضافی",
                    code = "0020029",
                    type = null,
                    plaque = "379478632",
                    sendDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z"),
                    trackingCode = "3258954518",
                    status = 0,
                    policeResponse = null,
                    price = "269366",
                    complaintDescription = "بارنامه",
                    bof = "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                    workshopResponse = null,
                    workshopTitle = "باربری نمونه",
                    plaqueFinalResponse = null,
                    bofFinalResponse = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z"),
                    sfCode = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                    workshopId = 1,
                    youIs = "1",
                    votes = emptyList(),
                    guid = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                    complaintTypeTitle = "استفاده غیر مجاز از کارت هوشمند راننده",
                    complaintResponderName = "راننده مسافری",
                    witnessInfo = "کاربر نمونه",
                    complaintTrackingId = "3600375",
                )

            )
        ),
        {},
        {},
    )
}
