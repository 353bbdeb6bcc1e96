/*
 * Holds one item of a driver list response decoded by Moshi, each @Json name binding a PascalCase
 * JSON key to a camelCase property. Dates and times stay raw strings and amounts stay Long, so
 * parsing and formatting are left to the code that reads these objects.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false no codegen adapter is made, so decoding relies on the adapters the
 * Moshi instance provides. Only trackingCode and issueGregorianDate are non-null without defaults;
 * a Kotlin-aware adapter fails on JSON lacking them, while other absent fields become null.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverBofListItem(
    @Json(name = "SourceCode") val sourceCode: String? = null,
    @Json(name = "ProductName") val productName: String? = null,
    @Json(name = "DestinationCode") val destinationCode: String? = null,
    @Json(name = "IssueDate") val issueDate: String? = null,
    @Json(name = "IssueTime") val issueTime: String? = null,
    @Json(name = "SourceName") val sourceName: String? = null,
    @Json(name = "ProductId") val productId: String? = null,
    @Json(name = "ProductGroupName") val productGroupName: String? = null,
    @Json(name = "Fare") val fare: Long? = null,
    @Json(name = "Month") val month: Int? = null,
    @Json(name = "MonthName") val monthName: String? = null,
    @Json(name = "Year") val year: Int? = null,
    @Json(name = "DestinationName") val destinationName: String? = null,
    @Json(name = "TrackingCode") val trackingCode: String,
    @Json(name = "TotalCost") val totalCost: Long? = null,
    @Json(name = "CompanyCommission") val companyCommission: Long? = null,
    @Json(name = "IssueGregorianDate") val issueGregorianDate: String,
    @Json(name = "CompanyName") val companyName: String? = null,
    @Json(name = "CompanyId") val companyId: String? = null,
    @Json(name = "Plaque") val plaque: String? = null,
    @Json(name = "Plaque1") val plaque1: String? = null,
    @Json(name = "Plaque2") val plaque2: String? = null,
    @Json(name = "Plaque3") val plaque3: String? = null,
    @Json(name = "PlaqueSerial") val plaqueSerial: String? = null,
    @Json(name = "BolSerialNumber") val bolSerialNumber: String? = null,
    @Json(name = "BolNumber") val bolNumber: String? = null
)
