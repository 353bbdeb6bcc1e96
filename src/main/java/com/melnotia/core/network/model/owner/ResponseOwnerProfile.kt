/*
 * Carries an owner's name, mobile number and national ID, read from capitalized JSON keys.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are optional and default to null when absent.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerProfile(
    @Json(name = "MobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "FirstName")
    val firstName: String? = null,
    @Json(name = "NationalId")
    val nationalId: String? = null,
    @Json(name = "LastName")
    val lastName: String? = null
)
