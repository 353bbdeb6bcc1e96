/*
 * Pairs a user's profile and display settings with their JWT tokens.
 */
package com.melnotia.core.model.preferences

data class UserPreferencesData(
    val userData: UserData,
    val jwtToken: JwtToken
)
