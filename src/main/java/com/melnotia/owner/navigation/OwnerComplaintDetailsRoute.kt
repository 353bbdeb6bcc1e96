/*
 * Route whose only argument is a ComplaintListItemEntity, which the serialization plugin must also
 * be able to encode.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerComplaintDetailsRoute(val itemEntity: ComplaintListItemEntity)
