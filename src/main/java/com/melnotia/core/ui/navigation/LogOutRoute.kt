/*
 * Serializable data object with no fields, so it encodes without arguments.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LogOutRoute
