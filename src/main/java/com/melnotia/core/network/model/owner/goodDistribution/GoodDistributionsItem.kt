/*
 * Holds one good distribution record read from JSON by Moshi, where each @Json name maps a
 * capitalized JSON key onto a Kotlin property; each record also carries its own list of
 * ResponseGoodDistributionRequestsItem entries.
 */
package com.melnotia.core.network.model.owner.goodDistribution

import com.squareup.moshi.Json

/**
 * Nullable properties with a null default may be absent from the JSON. When read through Moshi's
 * Kotlin support, a missing or null non-null property without a default, such as name, quantity or
 * goodDistributionRequests, fails the parse. CountPerMainUnit is typed as String while Quantity is
 * Int.
 */
data class GoodDistributionsItem(
    @Json(name = "Id")
    val id: String,
    @Json(name = "EligibilityId")
    val eligibilityId: String? = null,
    @Json(name = "GoodId")
    val goodId: String? = null,
    @Json(name = "Name")
    val name: String,
    @Json(name = "Quantity")
    val quantity: Int,
    @Json(name = "ExpirationPeriodInHours")
    val expirationPeriodInHours: Int,
    @Json(name = "GoodName")
    val goodName: String,
    @Json(name = "GoodCode")
    val goodCode: String? = null,
    @Json(name = "UnitId")
    val unitId: String? = null,
    @Json(name = "IsMainUnit")
    val isMainUnit: Boolean? = null,
    @Json(name = "UnitName")
    val unitName:String,
    @Json(name = "CountPerMainUnit")
    val countPerMainUnit: String? = null,
    @Json(name = "UnitCategory")
    val unitCategory: Int? = null,
    @Json(name = "UnitCategoryName")
    val unitCategoryName: String,
    @Json(name = "UnitCategoryDisplayName")
    val unitCategoryDisplayName: String,
    @Json(name = "Status")
    val status: Int? = null,
    @Json(name = "StatusName")
    val statusName: String? = null,
    @Json(name = "StatusDisplayName")
    val statusDisplayName: String? = null,
    @Json(name = "GoodDistributionRequests")
    val goodDistributionRequests: List<ResponseGoodDistributionRequestsItem>,
)
