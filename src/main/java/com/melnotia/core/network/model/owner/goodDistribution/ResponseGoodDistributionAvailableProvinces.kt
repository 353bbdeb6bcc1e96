/*
 * Wraps the provinces list returned under a single JSON key.
 */
package com.melnotia.core.network.model.owner.goodDistribution

import com.squareup.moshi.Json

/**
 * Both the list and each of its elements may be null, so readers check both levels.
 */
data class ResponseGoodDistributionAvailableProvinces(

    @Json(name = "ResponseGoodDistributionAvailableProvinces")
    val responseGoodDistributionAvailableProvinces: List<ResponseGoodDistributionAvailableProvincesItem?>? = null
)
