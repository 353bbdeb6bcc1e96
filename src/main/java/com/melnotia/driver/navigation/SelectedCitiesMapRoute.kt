/*
 * Argument-free serializable route declared as a singleton data object.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SelectedCitiesMapRoute
