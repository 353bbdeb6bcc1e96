/*
 * Serializable navigation route with no arguments; as a data object it has exactly one instance.
 */
package com.melnotia.owner_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoginByUserNameRoute
