/*
 * Serializable route with no arguments, whose single object instance stands for the destination.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data object OwnerLoanRequestVehicleListRoute
