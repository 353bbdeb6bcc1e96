/*
 * Holds one province or area option decoded from JSON by Moshi.
 */
package com.melnotia.core.network.model.owner.goodDistribution

import com.squareup.moshi.Json

/**
 * Only id and name are required non-null arguments; isProvince, sortOrder and code default to null
 * when not given.
 */
data class ResponseGoodDistributionAvailableProvincesItem(

    @Json(name = "IsProvince")
    val isProvince: Boolean? = null,

    @Json(name = "SortOrder")
    val sortOrder: Int? = null,

    @Json(name = "Id")
    val id: String,

    @Json(name = "Code")
    val code: String? = null,

    @Json(name = "Name")
    val name: String
)
