package com.melnotia.owner.ui.document.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import com.melnotia.core.utils.persianDate.PersianDateUtils

// Loading placeholder shown inside an AnimatedVisibility block
internal val statementLoadingLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList()
}

// Sample content for previewing the statement details screen
internal val statementDetailsPreviewLambda: @Composable () -> Unit = {
    StatementDetailsScreen(
        {},
        OwnerStatementListItemEntity(
            "1001",
            null,
            "بهرام",
            "2001",
            "1405/01/01",
            "شاهنجرین",
            null,
            "15761775",
            10,
            1401,
            "0",
            "همدان",
            "140234433477633466598766652",
            "فروردین",
            "",
            JalaliFormattedTime(
                day = "27",
                month = "فروردین",
                persianDate = "1405/01/01"
            ),
            "نام شرکت",
            "123456",
            "نوروزی"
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
