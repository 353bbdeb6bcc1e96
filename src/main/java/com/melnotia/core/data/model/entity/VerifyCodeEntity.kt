/*
 * Holds access and refresh tokens, their type and expiresIn; every field defaults to null.
 */
package com.melnotia.core.data.model.entity

data class VerifyCodeEntity(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val tokenType: String? = null,
    val expiresIn: Int? = null
)
