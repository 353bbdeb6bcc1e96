/*
 * Route carrying one owner vehicle entity, the same payload the vehicle details route carries.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class CompanyOwnerVehicleGeoTrackerStatusRoute(
    val vehicleItem: OwnerVehiclesItemEntity,
)
