/*
 * Holds one entry of a driver CMR list response, mapping each PascalCase JSON key to a Kotlin
 * property through Moshi's @Json names. Every field is nullable and defaults to null, except
 * signDate, which is required. Cost is kept as text, while Month, Year and TotalWeight must arrive
 * as whole JSON numbers.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, no codegen adapter is produced. Decoding depends on the
 * Kotlin adapter the Moshi instance supplies, under which a missing or null SignDate fails the
 * whole item. A fractional TotalWeight such as 12.5 also fails.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverCmrListItem(
    @Json(name = "PackingName")
    val packingName: String? = null,
    @Json(name = "DestinationCountry")
    val destinationCountry: String? = null,
    @Json(name = "DestinationCity")
    val destinationCity: String? = null,
    @Json(name = "OriginCity")
    val originCity: String? = null,
    @Json(name = "FirstDriverPassport")
    val firstDriverPassport: String? = null,
    @Json(name = "Cost")
    val cost: String? = null,
    @Json(name = "Month")
    val month: Int? = null,
    @Json(name = "CompanyName")
    val companyName: String? = null,
    @Json(name = "TotalWeight")
    val totalWeight: Int? = null,
    @Json(name = "Year")
    val year: Int? = null,
    @Json(name = "FirstDriverFamily")
    val firstDriverFamily: String? = null,
    @Json(name = "OriginCountry")
    val originCountry: String? = null,
    @Json(name = "FirstDriverName")
    val firstDriverName: String? = null,
    @Json(name = "FirstDriverNationalCode")
    val firstDriverNationalCode: String? = null,
    @Json(name = "MonthName")
    val monthName: String? = null,
    @Json(name = "SignDate")
    val signDate: String,
    @Json(name = "CompanyId")
    val companyId: String? = null,
    @Json(name = "Plaque")
    val plaque: String? = null,
    @Json(name = "Plaque1")
    val plaque1: String? = null,
    @Json(name = "Plaque2")
    val plaque2: String? = null,
    @Json(name = "Plaque3")
    val plaque3: String? = null,
    @Json(name = "PlaqueSerial")
    val plaqueSerial: String? = null,
    @Json(name = "TrackingCode")
    val trackingCode: String? = null,
) {

}
