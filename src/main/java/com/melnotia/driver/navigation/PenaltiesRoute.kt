/*
 * Serializable navigation destination with no arguments; as a data object it gets value-style
 * equality and a readable toString.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PenaltiesRoute
