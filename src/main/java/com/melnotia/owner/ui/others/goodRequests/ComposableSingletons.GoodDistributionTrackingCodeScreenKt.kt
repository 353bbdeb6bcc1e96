/*
 * Holds a preview lambda for the tracking-code screen. The imported data class shares the
 * composable's simple name, so the composable is called by its package-qualified name.
 */
package com.melnotia.owner.ui.others.goodRequests

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode

object `ComposableSingletons$GoodDistributionTrackingCodeScreenKt` {

    // Sample data for previewing the tracking code screen
    internal val lambda_1: @Composable () -> Unit = {
        com.melnotia.owner.ui.others.goodRequests.GoodDistributionTrackingCode(
            {},
            {},
            GoodDistributionTrackingCode(
                "123456",
                "1405/02/20 12:30",
                "استان تهران"
            )
        )
    }
}
