/*
 * Navigation route carrying a phone number and national ID, both defaulting to empty strings, so
 * it can be built without arguments.
 */
package com.melnotia.owner_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data class LoginByPhoneNumberRoute(
    val phoneNumber: String = "",
    val nationalId: String = "",
)
