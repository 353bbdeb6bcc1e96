/*
 * Wraps one create-request info object as a serializable navigation destination argument.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import kotlinx.serialization.Serializable

/**
 * The wrapped info type must also be serializable for this class to compile.
 */
@Serializable
data class GoodDistributionCreateRequestRoute(
    val goodDistributionCreateRequestInfo: GoodDistributionCreateRequestInfo,
)
