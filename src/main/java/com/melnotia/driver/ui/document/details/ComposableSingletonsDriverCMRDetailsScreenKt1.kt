package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * Private preview, kept out of the package API. issueDate is built directly as a
 * JalaliFormattedTime, so no date conversion runs here.
 */
@Preview(showBackground = true)
@Composable
private fun CMRDetailsSampleScreen() {
    // داده نمونه (برای پیش‌نمایش)
    val sampleData = DriverCMRListItemEntity(
        serial = "140234433477633466598766652",
        name = "سیمان کیسه ای",
        originProvince = "ایران",
        destinationProvince = "ارومیه",
        plaque = "van",
        originWeek = "123456",
        bofId = "123456",
        weight = 10,
        driverFullName = "نام شرکت",
        mojodi = 12,
        plaque2 = 1401,
        driverNationalId = "نمونه",
        freightId = "ترکیه",
        freightUnitSerial = "علی",
        plate = "1234567890",
        prefixField = "دی",
        serialField = "12345",
        iranNumber = "22ع761",
        serialNumber = "ع",
        origin = "22",
        destination = "761",
        destinationSerial = "26",
        issueDate = JalaliFormattedTime(
            jalaliDayOfMonth = "27",
            jalaliMonthName = "فروردین",
            jalaliOnlyDate = "1405/01/01"
        ),
    )        // مثال تاریخ شمسی

    // Positional call: a no-op callback first, then the sample entity. Navigation does nothing in
    // the preview.
    CMRDetailsScreen(
        {},
        sampleData
    )
}
