/*
 * Serializable navigation route for the complaint create form, carrying a driver type and a
 * transit type as its arguments.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import kotlinx.serialization.Serializable

@Serializable
data class Complaint141CreateFormRoute(val driverType: ComplaintDriverType, val transitType: ComplaintTransitType)
