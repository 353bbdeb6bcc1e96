/*
 * Serializable route with no arguments; as a data object it has exactly one instance.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data object OwnerVehicleRootRoute
