/*
 * Serializable singleton with no fields, so it serializes with no payload.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DriverHomeRoute
