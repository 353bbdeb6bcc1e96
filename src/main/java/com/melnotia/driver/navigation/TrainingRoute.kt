/*
 * A serializable singleton with no arguments; as a data object its toString prints its name.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TrainingRoute
