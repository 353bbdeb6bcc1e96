/*
 * Serializable route wrapping one owner list item entity, which must itself be serializable.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class BofDetailsRoute(val itemEntity: OwnerBofListItemEntity)
