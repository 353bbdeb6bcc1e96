package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Holds the complaint list screen's lambdas, each created once and reused on every read.
 */
internal object ComposableSingletonsDriverComplaintListScreenKt {
    /**
     * Loading placeholder. The AnimatedVisibilityScope receiver means it can only be invoked
     * inside that scope's content block.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    /**
     * Renders the list with a fixed SUCCESS status and exactly one item. Because onRefresh is an
     * empty lambda, any refresh request has no effect. The two dates are converted on each
     * composition and come from timestamps about 0.39 ms apart.
     */
    val lambda2: @Composable () -> Unit = {
        val effectiveDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z")
        val effectiveDate2 = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z")
        ComplaintList(
            status = Status.SUCCESS,
            itemsList = listOf(
                ComplaintListItemEntity(
                    affairs = "دریافت کمیسیون اضافی",
                    candidateID = "0020029",
                    candidateIDType = null,
                    cellNumber = "379478632",
                    dateEffictive = effectiveDate,
                    driverBMNumber = "3258954518",
                    driverID = 0,
                    driverPortal = null,
                    jobGroup = "269366",
                    jobTitle = "بارنامه",
                    organizationCode = "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                    organizationUnitCode = null,
                    organizationUnitTitle = "حمل‌ونقل نمونه",
                    penaltiesID = null,
                    penaltyPointTitle = effectiveDate2,
                    venusFlytrapCardID = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                    venusFlytrapRank = 1,
                    candidateStatus = "1",
                    votes = emptyList(),
                    driverId = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                    driverID1 = "استفاده غیر مجاز از کارت هوشمند راننده",
                    driverName = "راننده مسافری",
                    driverFamily = "سینا آزمایشی",
                    candidateIDShow = "3600375"
                )
            ),
            onRefresh = {}
        )
    }
}
