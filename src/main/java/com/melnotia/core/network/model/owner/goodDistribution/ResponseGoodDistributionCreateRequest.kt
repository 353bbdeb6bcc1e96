/*
 * Models the reply to a create request, decoded by Moshi from JSON.
 */
package com.melnotia.core.network.model.owner.goodDistribution

import com.squareup.moshi.Json

/**
 * The JSON key ProvinceName fills requestedProvinceName; only trackingCode has no default and
 * cannot be null.
 */
data class ResponseGoodDistributionCreateRequest(

    @Json(name = "ProvinceName")
    val requestedProvinceName: String? = null,

    @Json(name = "ExpirationDateTime")
    val expirationDateTime: String? = null,

    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "TrackingCode")
    val trackingCode: String
)
