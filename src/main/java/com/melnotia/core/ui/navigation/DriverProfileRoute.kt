/*
 * Argument-free serializable data object; every reference is the same instance.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DriverProfileRoute
