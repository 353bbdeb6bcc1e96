/*
 * Describes one CMR entry in an owner's list as the server returns it, with Moshi mapping each
 * capitalised JSON key onto a Kotlin property. Every property is nullable and defaults to null, so
 * a key missing from the payload leaves a gap rather than breaking the parse.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi generates no adapter for this class, so it relies on a
 * reflective adapter. Year, Month and TotalWeight are read as JSON integers, while Cost is kept as
 * text.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerCmrListItem(

    @Json(name = "DriverFirstName")
    val driverFirstName: String? = null,

    @Json(name = "DriverLastName")
    val driverLastName: String? = null,

    @Json(name = "Year")
    val year: Int? = null,

    @Json(name = "Month")
    val month: Int? = null,

    @Json(name = "MonthName")
    val monthName: String? = null,

    @Json(name = "CmrId")
    val cmrId: String? = null,

    @Json(name = "SignDate")
    val signDate: String? = null,

    @Json(name = "SignGregorianDate")
    val signGregorianDate: String? = null,

    @Json(name = "OriginCountry")
    val originCountry: String? = null,

    @Json(name = "DestinationCountry")
    val destinationCountry: String? = null,

    @Json(name = "GoodDescription")
    val goodDescription: String? = null,

    @Json(name = "Cost")
    val cost: String? = null,

    @Json(name = "HSCode")
    val hsCode: String? = null,

    @Json(name = "CompanyName")
    val companyName: String? = null,

    @Json(name = "TotalWeight")
    val totalWeight: Int? = null,

    @Json(name = "CompanyId")
    val companyId: String? = null,

    @Json(name = "OriginCity")
    val originCity: String? = null,

    @Json(name = "DestinationCity")
    val destinationCity: String? = null,

    @Json(name = "TrackingCode")
    val trackingCode: String? = null
)
