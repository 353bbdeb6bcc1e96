/*
 * Route carrying one OwnerCMRListItemEntity, so that entity type needs its own kotlinx serializer.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerCmrDetailsRoute(
    val itemEntity: OwnerCMRListItemEntity
)
