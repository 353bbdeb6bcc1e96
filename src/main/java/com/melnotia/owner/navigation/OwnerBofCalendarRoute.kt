/*
 * Serializable route holding a list of DocumentYearModel values and a vehicleSmartCard string.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class OwnerBofCalendarRoute(
    val documentYearModel: List<DocumentYearModel>,
    val vehicleSmartCard: String,
)
