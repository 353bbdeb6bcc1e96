/*
 * Maps one driver statement entry from JSON into Kotlin. Moshi matches each capitalized JSON key
 * to a property through @Json. Company and plate fields default to null, so entries without them
 * still parse. Fare and both issue dates stay as raw strings.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, Moshi generates no adapter for this class, so parsing relies on a
 * reflective adapter. The null defaults take effect only if that adapter honors Kotlin default
 * values.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverStatementListItem(
    @Json(name = "Year")
    val year: Int,
    @Json(name = "Month")
    val month: Int,
    @Json(name = "MonthName")
    val monthName: String,
    @Json(name = "IssueDate")
    val issueDate: String,
    @Json(name = "IssueGregorianDate")
    val issueGregorianDate: String,
    @Json(name = "SourceCode")
    val sourceCode: String,
    @Json(name = "SourceName")
    val sourceName: String,
    @Json(name = "DestinationCode")
    val destinationCode: String,
    @Json(name = "DestinationName")
    val destinationName: String,
    @Json(name = "Distance")
    val distance: Int,
    @Json(name = "NumberOfPassengers")
    val numberOfPassengers: Int,
    @Json(name = "Fare")
    val fare: String,
    @Json(name = "TrackingCode")
    val trackingCode: String,
    @Json(name = "CompanyName")
    val companyName: String? = null,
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
    val plaqueSerial: String? = null
)
