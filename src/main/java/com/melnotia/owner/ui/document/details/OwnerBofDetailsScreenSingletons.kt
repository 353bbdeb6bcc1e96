package com.melnotia.owner.ui.document.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

// Loading placeholder shown inside an AnimatedVisibility block
internal val bofLoadingLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList()
}

// Sample content for previewing the BOF details screen
internal val bofDetailsPreviewLambda: @Composable () -> Unit = {
    BofDetailsScreenV2(
        {},
        OwnerBofListItemEntity(
            "سعید",
            "کریمی",
            "31652021",
            "آهن اسفنجي",
            "21591024",
            "1404-01-04",
            "حكم آباد",
            "2581100",
            "فلزي",
            "305479800",
            1,
            1404,
            "سجزي",
            "140475653710401394168272",
            "2025-03-24T00:00:00.0000000Z",
            "367220200",
            "30547980",
            "حمل و نقل نمونه",
            "3100939",
            PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
            "1403/12",
            "7565371"
        ),
        UIState.success(
            listOf(
                ComplaintListItemEntity(
                    "دریافت کمیسیون اضافی",
                    "0020029",
                    null,
                    "379478632",
                    PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z"),
                    "3258954518",
                    0,
                    null,
                    "269366",
                    "بارنامه",
                    "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                    null,
                    "باربری آزمون",
                    null,
                    PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z"),
                    "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                    1,
                    "1",
                    emptyList(),
                    "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                    "استفاده غیر مجاز از کارت هوشمند راننده",
                    "راننده مسافری",
                    "امید رحیمی",
                    "3600375"
                )
            )
        ),
        {},
        {}
    )
}
