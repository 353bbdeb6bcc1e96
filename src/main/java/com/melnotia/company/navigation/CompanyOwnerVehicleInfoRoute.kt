/*
 * Serializable route value holding one OwnerVehiclesItemEntity, so that entity type must itself be
 * serializable for this class to compile.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class CompanyOwnerVehicleInfoRoute(val vehicleItem : OwnerVehiclesItemEntity)
