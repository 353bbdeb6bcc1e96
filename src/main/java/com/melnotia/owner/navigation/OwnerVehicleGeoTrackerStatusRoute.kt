/*
 * Serializable route carrying one vehicle item, whose entity type must itself be serializable.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerVehicleGeoTrackerStatusRoute(
    val vehicleItem: OwnerVehiclesItemEntity
)
