/*
 * Holds one driver penalty record decoded by Moshi, mapping each PascalCase JSON key to a
 * camelCase property. Every property is nullable and defaults to null, so a key missing from the
 * response leaves that property null.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json

/**
 * Date-time values stay as raw strings and NumberOfCancellationMonths is read as text, so callers
 * must parse them before comparing or doing arithmetic.
 */
data class ResponseDriverPenaltiesListItem(
    @Json(name = "PenaltyCode")
    val penaltyCode: Int? = null,
    @Json(name = "ObjectId")
    val objectId: String? = null,
    @Json(name = "PenaltyName")
    val penaltyName: String? = null,
    @Json(name = "AccDateTime")
    val accDateTime: String? = null,
    @Json(name = "Title")
    val title: String? = null,
    @Json(name = "UpdatedDateTime")
    val updatedDateTime: String? = null,
    @Json(name = "ProvinceCode")
    val provinceCode: Int? = null,
    @Json(name = "RegisteredDateTime")
    val registeredDateTime: String? = null,
    @Json(name = "VerdictCode")
    val verdictCode: Int? = null,
    @Json(name = "CreatedDateTime")
    val createdDateTime: String? = null,
    @Json(name = "SmartCardNumber")
    val smartCardNumber: String? = null,
    @Json(name = "NumberOfCancellationMonths")
    val numberOfCancellationMonths: String? = null,
    @Json(name = "VerdictTypeTitle")
    val verdictTypeTitle: String? = null,
    @Json(name = "VerdictTypeName")
    val verdictTypeName: String? = null
)
