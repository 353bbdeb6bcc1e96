/*
 * Serializable route holding one vehicle item; data-class equality compares routes by that item.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerVehicleInfoRoute(
    val vehicleItem: OwnerVehiclesItemEntity
)
