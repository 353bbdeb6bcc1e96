/*
 * Maps one row of an owner list response from PascalCase JSON keys, and most fields are nullable
 * strings that default to null, so a missing key just leaves the field null.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, Moshi's code generator makes no adapter for this class, and the
 * param: target puts each Json name on the constructor parameter.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerBofListItem(
    @param:Json(name = "SourceCode") val sourceCode: String? = null,
    @param:Json(name = "ProductName") val productName: String? = null,
    @param:Json(name = "DriverFirstName") val driverFirstName: String? = null,
    @param:Json(name = "DestinationCode") val destinationCode: String? = null,
    @param:Json(name = "IssueDate") val issueDate: String? = null,
    @param:Json(name = "SourceName") val sourceName: String? = null,
    @param:Json(name = "ProductId") val productId: String? = null,
    @param:Json(name = "Fare") val fare: String? = null,
    @param:Json(name = "CompanyCommission") val companyCommission: String? = null,
    @param:Json(name = "DestinationName") val destinationName: String? = null,
    @param:Json(name = "TrackingCode") val trackingCode: String,
    @param:Json(name = "IssueGregorianDate") val issueGregorianDate: String? = null,
    @param:Json(name = "DriverLastName") val driverLastName: String? = null,
    @param:Json(name = "ProductGroupName") val productGroupName: String? = null,
    @param:Json(name = "Month") val month: Int,
    @param:Json(name = "Year") val year: Int,
    @param:Json(name = "TotalCost") val totalCost: String? = null,
    @param:Json(name = "CompanyName") val companyName: String? = null,
    @param:Json(name = "CompanyId") val companyId: String? = null,
    @param:Json(name = "BolSerialNumber") val bolSerialNumber: String? = null,
    @param:Json(name = "BolNumber") val bolNumber: String? = null
)
