/*
 * Keeps one shared composable lambda that renders DriverComplaintDetails for a single fixed sample
 * complaint, so a caller can show the details screen without loading data.
 */
package com.melnotia.owner.ui.others

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

object `ComposableSingletons$OwnerComplaintDetailsScreenKt` {
    /**
     * The lambda is created once as a val on the object, so every reference gets the same
     * instance.
     */
    internal val lambda_1: @Composable () -> Unit = { Lambda1Content() }

    // Complaint details filled with a fixed sample complaint
    @Composable
    private fun Lambda1Content() {
        // The constructor arguments are positional, so their order must match
        // ComplaintListItemEntity's declared parameters; both timestamps go through
        // serverDateTimeToJalali each time this composes.
        DriverComplaintDetails(
            complaint = ComplaintListItemEntity(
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
    }
}
