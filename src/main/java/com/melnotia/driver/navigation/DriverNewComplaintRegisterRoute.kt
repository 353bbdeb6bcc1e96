/*
 * Serializable route that carries base complaint data, so PassComplaintBaseData must also be
 * serializable.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.network.model.PassComplaintBaseData
import kotlinx.serialization.Serializable

@Serializable
data class DriverNewComplaintRegisterRoute(val passData: PassComplaintBaseData)
