/*
 * Serializable navigation route that carries one good distribution create request.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import kotlinx.serialization.Serializable

/**
 * GoodDistributionCreateRequestInfo needs a kotlinx serializer, or this route cannot be encoded.
 */
@Serializable
data class OwnerGoodDistributionCreateRequestRoute(
    val goodDistributionCreateRequestInfo: GoodDistributionCreateRequestInfo
)
