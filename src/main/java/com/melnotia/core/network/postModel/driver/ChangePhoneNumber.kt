/*
 * Pairs a mobile number with a national ID, both required strings.
 */
package com.melnotia.core.network.postModel.driver

data class ChangePhoneNumber(
    val MobileNumber: String,
    val NationalId: String
)
