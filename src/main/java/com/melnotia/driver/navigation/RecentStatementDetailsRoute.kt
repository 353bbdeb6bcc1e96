/*
 * Serializable route carrying one RecentStatementDetailsEntity; that entity type must also be
 * serializable.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import kotlinx.serialization.Serializable

@Serializable
data class RecentStatementDetailsRoute(
    val itemEntity: RecentStatementDetailsEntity
)
