/*
 * Serializable route pairing a list of FuelYearModel with a smart card number string, so
 * FuelYearModel must be serializable too.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.FuelYearModel
import kotlinx.serialization.Serializable

@Serializable
data class FuelConsumeCalendarRoute(val fuelYearModel : List<FuelYearModel>, val vehicleSmartCardNumber : String)
