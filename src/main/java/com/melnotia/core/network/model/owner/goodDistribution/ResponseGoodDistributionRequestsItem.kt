/*
 * Models one goods distribution request from JSON, mapping capitalised keys to Kotlin properties:
 * the good, its unit and unit category, requested province, quantity, status, tracking code and
 * expiry.
 */
package com.melnotia.core.network.model.owner.goodDistribution

import com.squareup.moshi.Json

/**
 * Every property except unitCategoryDisplayName is nullable with a null default, while
 * unitCategoryDisplayName is non-nullable and has no default. status and unitCategory are Ints,
 * each carried alongside its own name and display-name strings. countPerMainUnit is typed as a
 * String, unlike the Int quantity, so any arithmetic between them needs a conversion first.
 */
data class ResponseGoodDistributionRequestsItem(

    @Json(name = "Status")
    val status: Int? = null,

    @Json(name = "GoodId")
    val goodId: String? = null,

    @Json(name = "RequestedProvinceName")
    val requestedProvinceName: String? = null,

    @Json(name = "RequestedProvinceId")
    val requestedProvinceId: String? = null,

    @Json(name = "ExpirationDateTime")
    val expirationDateTime: String? = null,

    @Json(name = "IsCancelled")
    val isCancelled: Boolean? = null,

    @Json(name = "Quantity")
    val quantity: Int? = null,

    @Json(name = "StatusDisplayName")
    val statusDisplayName: String? = null,

    @Json(name = "StatusName")
    val statusName: String? = null,

    @Json(name = "UnitName")
    val unitName: String? = null,

    @Json(name = "RequestedProvinceCode")
    val requestedProvinceCode: String? = null,

    @Json(name = "IsMainUnit")
    val isMainUnit: Boolean? = null,

    @Json(name = "UnitCategoryName")
    val unitCategoryName: String? = null,

    @Json(name = "UnitCategoryDisplayName")
    val unitCategoryDisplayName: String,

    @Json(name = "UnitId")
    val unitId: String? = null,

    @Json(name = "CountPerMainUnit")
    val countPerMainUnit: String? = null,

    @Json(name = "GoodCode")
    val goodCode: String? = null,

    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "TrackingCode")
    val trackingCode: String? = null,

    @Json(name = "UnitCategory")
    val unitCategory: Int? = null,

    @Json(name = "GoodName")
    val goodName: String? = null,
)
