/*
 * Wraps one statement list item in a serializable object, so the entity type must itself be
 * serializable.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class StatementDetailsRoute(
    val itemEntity: DriverStatementListItemEntity
)
