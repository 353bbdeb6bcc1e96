/*
 * Holds two composable lambdas: lambda1 shows the LoadingStateList placeholder, and lambda2
 * renders one PenaltiesItemListV2 row from a fixed DriverPenaltiesListItemEntity, with 0 as the
 * first argument. Neither lambda reads state or takes callbacks.
 */
package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

internal object ComposableSingletonsDriverPenaltiesListScreenKt {
    /**
     * The receiver is AnimatedVisibilityScope, so this can only be invoked from inside such a
     * scope. The body does not use the scope.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    /**
     * Four separate JalaliFormattedTime values with the same day and month name and no year feed
     * accDateTime, updatedDateTime, registeredDateTime and createdDateTime. As a result, every
     * date in the row reads the same. penaltyCode and provinceCode are Ints, while
     * numberOfCancellationMonths is passed as the string "6".
     */
    val lambda2: @Composable () -> Unit = {
        val effectiveDate = JalaliFormattedTime(
            day = "04",
            name = "تیر"
        )
        val effectiveDate2 = JalaliFormattedTime(
            day = "04",
            name = "تیر"
        )
        val effectiveDate3 = JalaliFormattedTime(
            day = "04",
            name = "تیر"
        )
        val effectiveDate4 = JalaliFormattedTime(
            day = "04",
            name = "تیر"
        )
        PenaltiesItemListV2(
            0, item = DriverPenaltiesListItemEntity(
                penaltyCode = 8,
                objectId = "123456",
                penaltyName = "شرکت فاقد پروانه فعالیت جدید براساس شبکه سیر",
                accDateTime = effectiveDate,
                title = "آذربایجان غربی",
                updatedDateTime = effectiveDate2,
                provinceCode = 44,
                registeredDateTime = effectiveDate3,
                numberOfCancellationMonths = "6",
                createdDateTime = effectiveDate4,
                smartCardNumber = "963852147",
                verdictTypeTitle = "لغو"
            )
        )
    }
}
