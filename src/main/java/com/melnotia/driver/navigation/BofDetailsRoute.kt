/*
 * Serializable route carrying one DriverBofListItemEntity, which kotlinx.serialization requires to
 * be serializable too.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class BofDetailsRoute(
    val itemEntity: DriverBofListItemEntity
)
