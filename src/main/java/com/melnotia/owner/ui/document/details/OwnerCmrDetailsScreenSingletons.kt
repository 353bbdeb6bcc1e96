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
            cmrId = "123456",
            destinationCity = "نام شرکت",
            companyName = "ایران",
            goodDescription = "van",
            destinationCountry = "ترکیه",
            month = 12,
            year = 1401,
            signDate = JalaliFormattedTime(
                day = "27",
                month = "فروردین",
                persianDate = "1405/01/01"
            ),
            hsCode = "12345",
            cost = "10",
            trackingCode = "140234433477633466598766652",
            originCity = "ارومیه"
        )
    )
}
