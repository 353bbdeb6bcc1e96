/*
 * Serializable navigation route passing a list of year models and a smart card string.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class CmrCalendarRoute(val documentYearModel:List<DocumentYearModel>,val  vehicleSmartCard:String)
