/*
 * Serializable navigation route whose only argument is a city type string.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CitySelectionRoute(val cityType: String)
