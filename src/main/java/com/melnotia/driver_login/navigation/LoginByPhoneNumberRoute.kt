/*
 * Serializable route holding a phone number and national ID, both defaulting to empty strings.
 */
package com.melnotia.driver_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data class LoginByPhoneNumberRoute(
    val phoneNumber : String =  "",
    val nationalId : String = ""
)
