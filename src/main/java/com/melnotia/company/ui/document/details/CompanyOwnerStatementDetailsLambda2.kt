package com.melnotia.company.ui.document.details

import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Statement details screen filled with sample data and no-op callbacks.
 */
val companyOwnerStatementDetailsLambda2: @Composable () -> Unit = 
    { ->
        StatementDetailsScreenV2(
            onTopBarAction = {  },
            statementDetails = OwnerStatementListItemEntity(
                sourceCode = "1001",
                productName = null,
                driverFirstName = "بهرام",
                destinationCode = "2001",
                issueDate = "1405/01/01",
                sourceName = "شاهنجرین",
                productId = null,
                fare = "15761775",
                month = 10,
                year = 1401,
                companyCommission = "0",
                destinationName = "همدان",
                trackingCode = "140234433477633466598766652",
                monthName = "فروردین",
                issueGregorianDate = "",
                issuePersianDate = JalaliFormattedTime(
                    persianDate = "1405/01/01",
                    name = "فروردین",
                    month = "27",
                ),
                companyName = "نام شرکت",
                companyId = "123456",
                driverLastName = "پارسا نمونه"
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
