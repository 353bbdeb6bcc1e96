/*
 * Holds two composable lambdas: lambda1 shows the LoadingStateList placeholder, and lambda2
 * renders one TrainingItemListV2 row from a fixed DriverTrainingListItemEntity, with 0 as the
 * first argument.
 */
package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

internal object ComposableSingletonsDriverTrainingListScreenKt {
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    /**
     * Unlike the penalty row, this JalaliFormattedTime also sets year. It goes in as
     * startPersianDate next to the string startDate and startGregorianDate, so the three start
     * fields are separate inputs, not derived from one another.
     */
    val lambda2: @Composable () -> Unit = {
        val effectiveDate = JalaliFormattedTime(
            day = "04",
            year = "1404",
            name = "تیر"
        )
        TrainingItemListV2(
            0, item = DriverTrainingListItemEntity(
                courseName = "مهار ايمن بار (ضمن خدمت قديمي)",
                startDate = "1388-04-04",
                studentFirstName = "کاوه",
                studentLastName = "نمونه",
                nationalId = "3620210349",
                academyName = "",
                id = "7969face-360a-48bc-bcc5-9c89f7698a9f",
                lessonName = "مهار بار در وسايل نقليه",
                teacherName = "استاد-مجازي",
                startGregorianDate = "2009-06-25T00:00:00",
                startPersianDate = effectiveDate
            )
        )
    }
}
