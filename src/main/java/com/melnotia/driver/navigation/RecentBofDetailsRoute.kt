/*
 * Serializable route wrapping one RecentBOFDetailsEntity, which must itself be serializable for
 * the route to encode.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import kotlinx.serialization.Serializable

@Serializable
data class RecentBofDetailsRoute(
    val itemEntity: RecentBOFDetailsEntity,
)
