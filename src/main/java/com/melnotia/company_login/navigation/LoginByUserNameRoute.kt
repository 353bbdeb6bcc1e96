/*
 * Serializable singleton route with no arguments; being a data object, it has readable toString
 * and value-based equality.
 */
package com.melnotia.company_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoginByUserNameRoute
