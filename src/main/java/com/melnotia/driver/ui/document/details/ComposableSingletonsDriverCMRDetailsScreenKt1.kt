package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * Private preview, kept out of the package API. signDate is built directly as a
 * JalaliFormattedTime, so no date conversion runs here.
 */
@Preview(showBackground = true)
@Composable
private fun CMRDetailsSampleScreen() {
    // داده نمونه (برای پیش‌نمایش)
    val sampleData = DriverCMRListItemEntity(
        trackingCode = "140234433477633466598766652",
        packingName = "سیمان کیسه ای",
        originCountry = "ایران",
        originCity = "ارومیه",
        cost = "123456",
        companyId = "123456",
        totalWeight = 10,
        companyName = "نام شرکت",
        month = 1,
        year = 1405,
        monthName = "فروردین",
        firstDriverFamily = "نمونه",
        destinationCountry = "ترکیه",
        firstDriverName = "علی",
        firstDriverNationalCode = "1234567890",
        firstDriverPassport = "12345",
        plaque = "22ع761",
        plaque1 = "22",
        plaque2 = "ع",
        plaque3 = "761",
        plaqueSerial = "26",
        signDate = JalaliFormattedTime(
            day = "27",
            name = "فروردین",
            persianDateDayName = "1405/01/01"
        ),
    )        // مثال تاریخ شمسی

    // The stateless CMRDetailsScreen is private to its file, so this goes through the public
    // wrapper with no-op callbacks. Navigation does nothing in the preview.
    DriverCMRDetailsScreen(
        navigateToLogOutDialogScreen = {},
        navigateUp = {},
        navigateToSupportScreen = {},
        cmrDetails = sampleData
    )
}
