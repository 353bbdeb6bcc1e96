/*
 * Serializable route with no arguments; as a data object it has one shared instance.
 */
package com.melnotia.driver_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoginByUserNameRoute
