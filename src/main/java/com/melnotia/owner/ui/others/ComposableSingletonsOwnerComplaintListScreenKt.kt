/*
 * Keeps two shared composable lambdas for the complaint list screen: one shows the loading
 * placeholder list, and the other renders ComplaintListV2 in the SUCCESS state with one fixed
 * sample complaint. Each is a val created once on the object, so every caller reuses the same
 * instance.
 */
package com.melnotia.owner.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

object `ComposableSingletons$OwnerComplaintListScreenKt` {
    /**
     * The AnimatedVisibilityScope receiver lets this lambda serve as AnimatedVisibility content;
     * the body never uses the scope.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = { Lambda1Content() }

    internal val lambda_2: @Composable () -> Unit = { Lambda2Content() }

    @Composable
    private fun Lambda1Content() {
        // Called with no arguments, so LoadingStateList uses its own defaults.
        LoadingStateList()
    }

    // Complaint list with a single fixed sample complaint
    @Composable
    private fun Lambda2Content() {
        // Both callbacks are empty, so any user action here does nothing. The single list item is
        // rebuilt on each recomposition, which means its timestamps are converted again every
        // time.
        ComplaintListV2(
            {  },
            {  },
            Status.SUCCESS,
            listOf<ComplaintListItemEntity>(
                ComplaintListItemEntity(
                    "دریافت کمیسیون اضافی", "0020029",
                    null, "379478632", PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z"),
                    "3258954518", 0, null, "269366", "بارنامه",
                    "a8c6a48d-1ccf-4754-86a4-07b285e58486", null, "آریا حمل", null,
                    PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z"),
                    "9ebdb941-1f9c-4a81-88b2-3327987a887f", 1, "1", listOf(),
                    "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                    "استفاده غیر مجاز از کارت هوشمند راننده", "راننده مسافری", "علی رضایی", "3600375"
                )
            )
        )
    }
}
