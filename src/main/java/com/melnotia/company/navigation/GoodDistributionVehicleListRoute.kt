/*
 * A serializable singleton with no arguments, so every use refers to the same instance.
 */
package com.melnotia.company.navigation

import kotlinx.serialization.Serializable

@Serializable
data object GoodDistributionVehicleListRoute
