/*
 * Serializable route with no arguments; as a data object, every reference is the same single
 * instance.
 */
package com.melnotia.company.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CompanyVehicleRootRoute
