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
            onAction = {  },
            cmrDetails = OwnerCMRListItemEntity(
                driverFirstName = "کاوه",
                driverLastName = "نمونه",
                destinationCountry = "ایران",
                hsCode = "123456",
                totalWeight = 10,
                companyName = "نام شرکت",
                month = 12,
                year = 1401,
                originCountry = "ترکیه",
                monthName = "دی",
                cost = "12345",
                destinationCity = "ارومیه",
                goodDescription = "van",
                trackingCode = "140234433477633466598766652",
                signDate = JalaliFormattedTime(
                    persianDate = "1405/01/01",
                    name = "فروردین",
                    month = "27",
                )
            )
        )
    }
