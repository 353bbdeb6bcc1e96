package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * Holds the training list screen's lambdas, each created once and reused.
 */
internal object ComposableSingletonsDriverTrainingListScreenKt {
    /**
     * Loading placeholder that must run inside an AnimatedVisibilityScope.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    /**
     * Unlike the penalties sample, this date sets year "1404" along with day and month. A single
     * item is passed with a leading positional 0.
     */
    val lambda2: @Composable () -> Unit = {
        val effectiveDate = JalaliFormattedTime(
            dayOfMonth = "04",
            year = "1404",
            monthName = "تیر"
        )
        TrainingItemListV2(
            0, item = DriverTrainingListItemEntity(
                driverName = "مهار ايمن بار (ضمن خدمت قديمي)",
                driverBMNumber = "1388-04-04",
                candidateName = "کاوه",
                candidateFamilyName = "نمونه",
                candidateIDNumber = "3620210349",
                courseStatus1 = "",
                courseId = "7969face-360a-48bc-bcc5-9c89f7698a9f",
                driverId = "مهار بار در وسايل نقليه",
                organizationUnitTitle = "استاد-مجازي",
                courseTitle = "2009-06-25T00:00:00",
                date = effectiveDate
            )
        )
    }
}
