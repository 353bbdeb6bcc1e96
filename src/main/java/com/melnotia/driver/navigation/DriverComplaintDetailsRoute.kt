/*
 * Serializable route that carries one complaint list entry, so that entity type must also be
 * serializable.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class DriverComplaintDetailsRoute(val itemEntity: ComplaintListItemEntity)
