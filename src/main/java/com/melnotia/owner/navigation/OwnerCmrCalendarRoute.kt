/*
 * Serializable route holding documentYearModel and vehicleSmartCard; DocumentYearModel must also
 * be serializable for this class to compile.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class OwnerCmrCalendarRoute(
    val documentYearModel: List<DocumentYearModel>,
    val vehicleSmartCard: String
)
