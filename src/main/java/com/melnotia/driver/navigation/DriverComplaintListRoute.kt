/*
 * Argument-free serializable singleton that identifies the complaint list destination by type
 * alone.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DriverComplaintListRoute
