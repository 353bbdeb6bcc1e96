/*
 * Argument-free serializable singleton that identifies its destination by type alone.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Complaint141RootRoute
