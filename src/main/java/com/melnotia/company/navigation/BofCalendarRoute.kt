/*
 * Serializable route carrying a list of document years and a vehicle smart card string.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class BofCalendarRoute(val documentYearModel: List<DocumentYearModel>, val vehicleSmartCard: String)
