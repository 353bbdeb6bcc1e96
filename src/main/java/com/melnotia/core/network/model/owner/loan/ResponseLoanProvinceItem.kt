/*
 * Holds one province's id and name, read by Moshi from JSON.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

data class ResponseLoanProvinceItem(
    @Json(name = "ProvinceId")
    val provinceId: String,
    @Json(name = "Name")
    val name: String
)
