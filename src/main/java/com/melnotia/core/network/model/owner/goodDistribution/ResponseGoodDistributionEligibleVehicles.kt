/*
 * Models one owner and their goods vehicles from JSON, mapping capitalised keys to Kotlin
 * properties.
 */
package com.melnotia.core.network.model.owner.goodDistribution

import com.squareup.moshi.Json

/**
 * Only dateOfBirth and id have defaults; the other four properties are non-nullable and have no
 * default.
 */
data class ResponseGoodDistributionEligibleVehicles(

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
    val goodVehicles: List<GoodEligibleVehiclesItem>,

    )
