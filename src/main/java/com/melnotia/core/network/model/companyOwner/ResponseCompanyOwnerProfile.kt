/*
 * Holds a company owner's profile read from JSON by Moshi, with each property bound to a
 * capitalized key such as FirstName or NationalId.
 */
package com.melnotia.core.network.model.companyOwner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a missing key leaves null; malekName takes
 * FirstName and shenaseMeli takes NationalId.
 */
@JsonClass(generateAdapter = false)
data class ResponseCompanyOwnerProfile(
    @Json(name = "MobileNumber")
    val mobileNumber: String? = null,
    
    @Json(name = "FirstName")
    val malekName: String? = null,
    
    @Json(name = "NationalId")
    val shenaseMeli: String? = null,
    
    @Json(name = "LastName")
    val lastName: String? = null,
    
    @Json(name = "CompanyOwnershipType")
    val companyOwnershipType: String? = null
)
