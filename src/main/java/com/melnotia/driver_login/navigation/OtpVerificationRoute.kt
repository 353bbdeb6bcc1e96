/*
 * Serializable route carrying phone number, national ID and confirm token, all required with no
 * defaults.
 */
package com.melnotia.driver_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OtpVerificationRoute(
    val phoneNumber: String,
    val nationalId: String,
    val confirmToken: String
)
