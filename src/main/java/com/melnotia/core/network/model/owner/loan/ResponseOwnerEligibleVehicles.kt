/*
 * Holds an owner's name, national code, optional birth date and id, plus their vehicles as
 * LoanEligibleVehiclesItem entries, all read by Moshi from JSON.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

data class ResponseOwnerEligibleVehicles(
    @Json(name = "DateOfBirth")
    val dateOfBirth: String? = null,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "NationalCode")
    val nationalCode: String,
    @Json(name = "Id")
    val id: String? = null,
    @Json(name = "LastName")
    val lastName: String,
    @Json(name = "Vehicles")
    val vehicles: List<LoanEligibleVehiclesItem>
)
