/*
 * Wraps one statement list item entity in a serializable class, so the entity's type must support
 * serialization too.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class StatementDetailsRoute(
    val itemEntity: OwnerStatementListItemEntity
)
