/*
 * Serializable navigation route that carries a vehicle's yearly fuel models and its smart card
 * number.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.FuelYearModel
import kotlinx.serialization.Serializable

@Serializable
data class OwnerFuelConsumeCalendarRoute(
    val fuelYearModel:List<FuelYearModel>,
    val vehicleSmartCardNumber:String,
)
