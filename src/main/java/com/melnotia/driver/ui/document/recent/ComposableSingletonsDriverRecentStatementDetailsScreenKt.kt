/*
 * Holds one reusable composable that renders RecentStatementDetails with a fixed
 * RecentStatementDetailsEntity, so the statement details layout can be drawn from constant values
 * alone. The loading date comes from PersianDateUtils.recentTransportDateTime inside the lambda
 * body, so that conversion repeats on every run rather than happening once when the object loads.
 */
package com.melnotia.driver.ui.document.recent

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Eleven arguments are empty strings and capacityCodeLast is null, so this sample draws the screen
 * with those fields blank or absent. onBackClick ignores taps. Kotlin allows the trailing comma
 * after paymentCode, and it has no effect.
 */
object `ComposableSingletons$DriverRecentStatementDetailsScreenKt` {
    // Shows the screen with sample data and a no-op action handler; unset fields keep their defaults.
    internal val lambda_1: @Composable () -> Unit = {
        RecentStatementDetails(
            onBackClick = {},
            details = RecentStatementDetailsEntity(
                loadingDate = PersianDateUtils.recentTransportDateTime("09-MAR-26"),
                businessType = "31412000",
                bofNumber = "64310000",
                cargoCode = "",
                capacityCode = "54240",
                dateDay = "2877001",
                dateMonth = " خلیج فارس(تهران)",
                businessName = "140436400402711430444035",
                businessCodeText = "",
                senderMobile = "09120000001",
                senderName =  "09120000002",
                receiverMobile = "",
                receiverName = "",
                companyName = "سنگان (خراسان)",
                cargoType = "",
                cargoCapacity = "بندرعباس",
                cargoWeight = "",
                status =  " خراسان رضوي",
                destinationCity = "",
                capacityCodeLast =    null,
                businessCodeLast = "0000000001",
                dateDayLast = "0000000002",
                dateMonthLast = "22",
                dateYearLast = "3412250",
                dateYearPrefix = "11",
                plateLetter = "ع",
                sequenceCode = "حسن-کریمی",
                manufactureYear =  "",
                modelName =   "هرمزگان",
                vehicleWeightNumber =   "",
                packageType = "22ع761",
                packageTypeName = "761",
                plate1 = "",
                plate2 = "مهدی-احمدی",
                description = "",
                driverNumber = "1404",
                paymentCode = "26",
            )
        )
    }
}
