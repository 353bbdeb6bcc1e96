/*
 * Maps one entry of a JSON list to a Kotlin value, pairing each capitalized JSON key with a
 * property through Moshi's Json annotations.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter false, no generated adapter exists, so Moshi must build this with
 * reflection. Absent keys leave the nullable fields at their null defaults. IssueGregorianDate has
 * no default and is non-null, so a missing or null value makes parsing fail.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverLatestOtpListItem(
    @Json(name = "SourceCode") val sourceCode: String? = null,
    @Json(name = "ProductName") val productName: String? = null,
    @Json(name = "DestinationCode") val destinationCode: String? = null,
    @Json(name = "IssueDate") val issueDate: String? = null,
    @Json(name = "SourceName") val sourceName: String? = null,
    @Json(name = "ProductId") val productId: String? = null,
    @Json(name = "ProductGroupName") val productGroupName: String? = null,
    @Json(name = "Fare") val fare: Long? = null,
    @Json(name = "Month") val month: Int? = null,
    @Json(name = "Year") val year: Int? = null,
    @Json(name = "DestinationName") val destinationName: String? = null,
    @Json(name = "TrackingCode") val trackingCode: String? = null,
    @Json(name = "TotalCost") val totalCost: Long? = null,
    @Json(name = "CompanyCommission") val companyCommission: Long? = null,
    @Json(name = "IssueGregorianDate") val issueGregorianDate: String
)
