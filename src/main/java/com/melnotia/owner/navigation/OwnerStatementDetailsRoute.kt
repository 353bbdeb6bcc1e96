/*
 * Carries one owner statement list item as a serializable route argument.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import kotlinx.serialization.Serializable

/**
 * Compiles only if the wrapped entity type is serializable too.
 */
@Serializable
data class OwnerStatementDetailsRoute(
    val itemEntity: OwnerStatementListItemEntity
)
