/*
 * Route carrying one owner vehicle entity, which must itself be serializable.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class CompanyOwnerVehicleDetailsRoute(
    val vehicleItem: OwnerVehiclesItemEntity,
)
