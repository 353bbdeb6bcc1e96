/*
 * Holds one reusable composable that renders RecentCMRDetails with a fixed RecentCMRDetailsEntity
 * built from constant values. The BOF and statement samples parse their date, but here the date is
 * a JalaliFormattedTime filled in field by field, so no date conversion runs. The entity is still
 * recreated each time the lambda runs.
 */
package com.melnotia.driver.ui.document.recent

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * The object creates lambda_1 once, when it is first used, and the lambda stays internal to this
 * module. No argument passed here is null.
 */
object `ComposableSingletons$DriverRecentCMRDetailsScreenKt` {
    // Shows the screen with sample data and a no-op action handler; unset fields keep their defaults.
    internal val lambda_1: @Composable () -> Unit = {
        RecentCMRDetails(
            onBackClick = {},
            data = RecentCMRDetailsEntity(
                fromCompanyName = "نام شرکت",
                fromDriverName = "ارومیه",
                fromVehicleTag = "van",
                fromVehicleWeight = "15635",
                destDriverPhone = "140234433477633466598766652",
                destAddress = "ایران",
                fromCompanyIranDate = JalaliFormattedTime(
                    weekdayNumber = "27",
                    weekdayText = "دوشنبه",
                    monthText = "فروردین",
                    yearText = "1404/12/25"
                ),
                destCompanyName = "123456",
                destDriverName = "کاظمی",
                destVehiclePlate = "0000000003",
                destVehicleWeight = "سرو",
                pluNumber = "26",
                destCompanyTime = "سیمان کیسه ای",
                destCompanyLicenseText = "761",
                destCompanyLicense = "22ع761",
                fromCompanyPhone2 = "123456",
                fromVehicleAxle = "ترکیه",
                destDriverLastName = "امیر"
            )
        )
    }
}
