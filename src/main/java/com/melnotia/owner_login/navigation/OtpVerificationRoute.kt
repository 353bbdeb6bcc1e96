/*
 * Serializable navigation route whose three string fields have no defaults, so every field must be
 * supplied.
 */
package com.melnotia.owner_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OtpVerificationRoute(
    val phoneNumber: String,
    val nationalId: String,
    val confirmToken: String,
)
