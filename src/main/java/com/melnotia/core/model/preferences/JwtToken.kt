/*
 * Groups an access token, a refresh token and an integer expiry value.
 */
package com.melnotia.core.model.preferences

data class JwtToken(
    val accessToken: String , val refreshToken: String , val expireToken:Int
)
