/*
 * Holds one line of an owner statement list, as parsed by Moshi from JSON keys written with
 * capital initials. Month, Year, TrackingCode and MonthName are non-null and have no default, so
 * they are required in every record. All other fields default to null when absent. Fare and
 * CompanyCommission arrive as strings, so any arithmetic on them needs parsing first.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As with the calendar item, no generated adapter is used here, so Moshi reads this class
 * reflectively.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerStatementListItem(


    @Json(name = "SourceCode")
    val sourceCode: String? = null,


    @Json(name = "ProductName")
    val productName: String? = null,


    @Json(name = "DriverFirstName")
    val driverFirstName: String? = null,


    @Json(name = "DestinationCode")
    val destinationCode: String? = null,


    @Json(name = "IssueDate")
    val issueDate: String? = null,


    @Json(name = "SourceName")
    val sourceName: String? = null,


    @Json(name = "ProductId")
    val productId: String? = null,


    @Json(name = "Fare")
    val fare: String? = null,


    @Json(name = "Month")
    val month: Int,


    @Json(name = "Year")
    val year: Int,


    @Json(name = "CompanyCommission")
    val companyCommission: String? = null,


    @Json(name = "DestinationName")
    val destinationName: String? = null,


    @Json(name = "TrackingCode")
    val trackingCode: String,


    @Json(name = "MonthName")
    val monthName: String,


    @Json(name = "IssueGregorianDate")
    val issueGregorianDate: String? = null,


    @Json(name = "DriverLastName")
    val driverLastName: String? = null,


    @Json(name = "CompanyName")
    val companyName: String? = null,


    @Json(name = "CompanyId")
    val companyId: String? = null,
)
