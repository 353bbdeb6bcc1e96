/*
 * Argument-free route declared as a serializable data object, so every reference is one shared
 * instance.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data object OwnerComplaintListRoute
