/*
 * Serializable route that carries the list of request item entities, so kotlinx.serialization can
 * encode the whole list with it.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerGoodDistributionRequestsRoute(
    val requestsItemEntities: List<GoodDistributionRequestsItemEntity>
)
