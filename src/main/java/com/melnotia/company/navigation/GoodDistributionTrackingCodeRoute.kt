/*
 * Wraps one tracking code in a serializable class, so the tracking code's type must also be
 * serializable for this to compile.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import kotlinx.serialization.Serializable

@Serializable
data class GoodDistributionTrackingCodeRoute(
    val trackingCode: GoodDistributionTrackingCode
)
