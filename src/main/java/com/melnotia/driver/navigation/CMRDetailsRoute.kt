/*
 * Carries a single DriverCMRListItemEntity, so that entity type must also be serializable for this
 * class to encode.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class CMRDetailsRoute(
    val itemEntity : DriverCMRListItemEntity
)
