/*
 * Serializable route that carries one tracking code; that type must also be serializable for the
 * route to encode.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import kotlinx.serialization.Serializable

@Serializable
data class OwnerGoodDistributionTrackingCodeRoute(
    val trackingCode: GoodDistributionTrackingCode
)
