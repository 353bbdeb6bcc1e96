/*
 * Serializable route holding document years and the vehicle smart card string; DocumentYearModel
 * must also be serializable.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class OwnerStatementCalendarRoute(val documentYearModel: List<DocumentYearModel>,val vehicleSmartCard:String)
