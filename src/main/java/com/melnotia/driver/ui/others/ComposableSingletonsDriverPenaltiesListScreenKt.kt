package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * Holds the penalties list screen's lambdas, each built once and shared across reads.
 */
internal object ComposableSingletonsDriverPenaltiesListScreenKt {
    /**
     * Loading placeholder that must run inside an AnimatedVisibilityScope.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    /**
     * The four JalaliFormattedTime values have the same day "04" and month and no year. They are
     * separate instances, one per date field. The item is passed with a leading positional 0.
     */
    val lambda2: @Composable () -> Unit = {
        val effectiveDate = JalaliFormattedTime(
            dayOfMonth = "04",
            monthName = "تیر"
        )
        val effectiveDate2 = JalaliFormattedTime(
            dayOfMonth = "04",
            monthName = "تیر"
        )
        val effectiveDate3 = JalaliFormattedTime(
            dayOfMonth = "04",
            monthName = "تیر"
        )
        val effectiveDate4 = JalaliFormattedTime(
            dayOfMonth = "04",
            monthName = "تیر"
        )
        PenaltiesItemListV2(
            0, item = DriverPenaltiesListItemEntity(
                affairs = 8,
                penaltiesId = "123456",
                penaltyPointTitle = "شرکت فاقد پروانه فعالیت جدید براساس شبکه سیر",
                effectiveDate = effectiveDate,
                OrganizationUnitTitle = "آذربایجان غربی",
                OrganizationUnitCode = effectiveDate2,
                OrganizationCode = 44,
                PersianCreateDate = effectiveDate3,
                impactPoint = 6,
                value = effectiveDate4,
                candidateId = "963852147",
                flytrapRank = "لغو"
            )
        )
    }
}
