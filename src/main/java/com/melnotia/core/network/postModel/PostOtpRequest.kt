/*
 * Pairs a mobile number with a national ID; both are required.
 */
package com.melnotia.core.network.postModel

data class PostOtpRequest(
    val MobileNumber: String,
    val NationalId: String
)
