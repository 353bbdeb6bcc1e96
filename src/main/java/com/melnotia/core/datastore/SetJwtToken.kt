/*
 * Stores both tokens and the expiry value in a new copy of the preferences.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy

internal fun UserPreferences.setJwtToken(
    accessToken: String,
    refreshToken: String,
    expireToken: Int,
): UserPreferences = copy {
    this.accessToken = accessToken
    this.refreshToken = refreshToken
    this.expireToken = expireToken
    // Saving tokens also marks the user as logged in.
    this.userIsLogin = true
}
