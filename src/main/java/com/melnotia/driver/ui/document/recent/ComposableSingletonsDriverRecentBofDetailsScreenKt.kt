/*
 * Holds one reusable composable that renders RecentBofDetailsV2 with a fixed
 * RecentBOFDetailsEntity, so the BOF details layout can be drawn from constant values alone. The
 * object is initialised once on first access, and the lambda instance is then shared. The entity
 * inside it, including the date parsed through PersianDateUtils, is rebuilt every time the lambda
 * runs.
 */
package com.melnotia.driver.ui.document.recent

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Because it is internal, only code in this module can reach lambda_1. Since bofNumber and
 * destinationCity are passed as null, this sample draws the screen with those two entity fields
 * absent, and tapping back has no effect.
 */
object `ComposableSingletons$DriverRecentBofDetailsScreenKt` {
    // Shows the screen with sample data and a no-op action handler.
    internal val lambda_1: @Composable () -> Unit = {
        RecentBofDetailsV2(
            onBackClick = {},
            details = RecentBOFDetailsEntity(
                loadingDate = PersianDateUtils.recentTransportDateTime("09-MAR-26"),
                businessCode = "45430000",
                businessType = "31640000",
                bofNumber = null,
                cargoCode = "140432537261812432775190",
                capacityCode = "54240",
                dateDay = "2877001",
                dateMonth = "3253726",
                businessName = "باربری نمونه",
                businessCodeText = "26820",
                senderMobile = "09120000001",
                senderName =  "پارت گوال",
                receiverMobile =  "09120000002",
                receiverName =  "منوجان (كرمان)",
                companyName = "پارت گوال  ",
                cargoType = "جغتاي",
                cargoCapacity = "كرمان",
                status = "سنكٌ كروميت",
                destinationCity = null,
                capacityCodeLast = "0000000001",
                businessCodeLast = "0000000002",
                dateDayLast = "22",
                dateMonthLast = "3412250",
                dateYearLast = "12",
                dateYearPrefix = "ع",
                sequenceCode = "حسن-کریمی",
                manufactureYear = "خراسان رضوي",
                modelName = "22ع761",
                vehicleWeightNumber = "761",
                packageType = "مهدی-احمدی",
                packageTypeName = "1404/14",
                plate1 = "1404",
                plate2 = "26"
            )
        )
    }
}
