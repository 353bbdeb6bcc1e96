package com.melnotia.company.ui.document.details

import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * BOF details screen filled with sample data and no-op callbacks.
 */
val companyOwnerBofDetailsLambda2: @Composable () -> Unit = 
    { ->
        BofDetailsScreen(
            onTopBarAction = {  },
            bofDetails = OwnerBofListItemEntity(
                driverFirstName = "کاوه",
                driverLastName = "نمونه",
                sourceCode = "31652021",
                productName = "آهن اسفنجي",
                destinationCode = "21591024",
                issueDate = "1404-01-04",
                sourceName = "حكم آباد",
                productId = "2581100",
                productGroupName = "فلزي",
                fare = "305479800",
                month = 1,
                year = 1404,
                destinationName = "سجزي",
                trackingCode = "140475653710401394168272",
                issueGregorianDate = "2025-03-24T00:00:00.0000000Z",
                totalCost = "367220200",
                companyCommission = "30547980",
                companyName = "حمل و نقل آزما",
                companyId = "3100939",
                issuePersianDate = PersianDateUtils.serverDateTimeToJalali(
                    "2025-03-24T00:00:00.0000000Z"
                ),
                bolSerialNumber = "1403/12",
                bolNumber = "7565371",
            ),
            uiState = UIState.success(
                listOf(
                    ComplaintListItemEntity(
                        "دریافت کمیسیون اضافی",
                        "0020029",
                        null,
                        "379478632",
                        PersianDateUtils.serverDateTimeToJalali(
                            "2025-09-06T06:37:26.3832149Z"
                        ),
                        "3258954518",
                        0,
                        null,
                        "269366",
                        "بارنامه",
                        "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                        null,
                        "باربری پویا",
                        null,
                        PersianDateUtils.serverDateTimeToJalali(
                            "2025-09-06T06:37:26.3828242Z"
                        ),
                        "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                        1,
                        "1",
                        emptyList(),
                        "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                        "استفاده غیر مجاز از کارت هوشمند راننده",
                        "راننده مسافری",
                        "سینا آزمایشی",
                        "3600375",
                    )
                )
            ),
            navigateToCompanyOwnerNewComplaintRegisterScreen = {  },
            navigateToComplaintDetailsScreen = {  }
        )
    }
