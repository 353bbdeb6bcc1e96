/*
 * Serializable route whose only argument is one OwnerBofListItemEntity, which therefore must be
 * serializable too.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerBofDetailsRoute(
    val itemEntity: OwnerBofListItemEntity,
)
