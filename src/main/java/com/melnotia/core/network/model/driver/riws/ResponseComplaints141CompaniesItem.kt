/*
 * Maps one company entry from a JSON list onto a Kotlin model, binding each property to its JSON
 * key through Moshi's @Json name.
 */
package com.melnotia.core.network.model.driver.riws

import com.squareup.moshi.Json

/**
 * Only autoID and name are non-null with no default; the other four properties default to null.
 */
data class ResponseComplaints141CompaniesItem(
    @Json(name = "Status")
    val status: String? = null,
    @Json(name = "ProvinceID")
    val provinceID: String? = null,
    @Json(name = "AutoID")
    val autoID: String,
    @Json(name = "RoadControlbureauID")
    val roadControlbureauID: String? = null,
    @Json(name = "TitleID")
    val titleID: String? = null,
    @Json(name = "Name")
    val name: String
)
