package com.melnotia.company.ui.document.details

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * CMR details screen filled with sample data and a no-op top bar callback.
 */
val companyOwnerCmrDetailsLambda1: @Composable () -> Unit = 
    { ->
        CMRDetailsScreenV2(
            topBarClick = {  },
            owner = OwnerCMRListItemEntity(
                action = "کاوه",
                actionArea = "نمونه",
                customerSerial = "ایران",
                ownerCode = "123456",
                licensePlateModel = 10,
                licensePlateCode = "نام شرکت",
                month = 12,
                year = 1401,
                modifyTime = "ترکیه",
                email = "دی",
                vehicleNumber = "12345",
                trackingCode = "ارومیه",
                truckNumber = "van",
                serialNumber = "140234433477633466598766652",
                jalaliDate = JalaliFormattedTime(
                    dateJalali = "1405/01/01",
                    description = "فروردین",
                    month = "27",
                )
            )
        )
    }
