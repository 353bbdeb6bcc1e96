/*
 * Carries one owner vehicle item as a serializable route argument, so that entity type must also
 * be serializable.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerVehicleDetailsRoute(
    val vehicleItem: OwnerVehiclesItemEntity
)
