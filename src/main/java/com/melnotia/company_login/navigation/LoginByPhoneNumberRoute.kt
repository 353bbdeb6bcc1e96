/*
 * Serializable route holding a phone number and national ID; both default to empty strings, so it
 * can be built with no arguments.
 */
package com.melnotia.company_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data class LoginByPhoneNumberRoute(val phoneNumber:String ="",val nationalId:String="")
