/*
 * Serializable route whose phone number, national ID and confirmToken have no defaults, so every
 * one must be supplied.
 */
package com.melnotia.company_login.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OtpVerificationRoute(val phoneNumber:String,val nationalId:String,val confirmToken:String)
