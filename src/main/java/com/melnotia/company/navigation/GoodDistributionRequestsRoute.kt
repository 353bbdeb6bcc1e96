/*
 * Passes a whole list of request item entities as one serializable navigation argument.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class GoodDistributionRequestsRoute(
    val requestsItemEntities: List<GoodDistributionRequestsItemEntity>,
)
