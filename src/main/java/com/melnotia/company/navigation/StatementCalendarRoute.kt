/*
 * Bundles a list of year models with the vehicleSmartCard string into one serializable value.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class StatementCalendarRoute(
    val documentYearModel: List<DocumentYearModel>,
    val vehicleSmartCard: String
)
