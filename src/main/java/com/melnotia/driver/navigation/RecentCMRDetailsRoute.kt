/*
 * Serializable route carrying one RecentCMRDetailsEntity, which must itself be serializable.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import kotlinx.serialization.Serializable

@Serializable
data class RecentCMRDetailsRoute(
    val itemEntity: RecentCMRDetailsEntity
)
