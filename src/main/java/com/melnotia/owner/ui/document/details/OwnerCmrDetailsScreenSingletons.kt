package com.melnotia.owner.ui.document.details

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

// Sample content for previewing the CMR details screen
internal val cmrDetailsPreviewLambda: @Composable () -> Unit = {
    CMRDetailsScreenV2(
        {},
        OwnerCMRListItemEntity(
            "سعید",
            "کریمی",
            documentNumber = "123456",
            destinationName = "نام شرکت",
            issuerName = "دی",
            companyName = "ایران",
            vehicleTypeName = "van",
            attachment = "ترکیه",
            month = 12,
            year = 1401,
            deliveryDate = JalaliFormattedTime(
                day = "27",
                monthName = "فروردین",
                date = "1405/01/01"
            ),
            documentCode = "12345",
            price = 10,
            trackingCode = "140234433477633466598766652",
            origin = "ارومیه"
        )
    )
}
