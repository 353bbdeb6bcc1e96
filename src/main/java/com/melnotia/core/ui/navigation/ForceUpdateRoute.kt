/*
 * Serializable data object with no state, so it carries no arguments.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ForceUpdateRoute
