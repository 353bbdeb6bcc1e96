/*
 * Serializable route with no arguments; as a data object, every use refers to the same single
 * instance.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data object OwnerGoodDistributionVehicleListRoute
