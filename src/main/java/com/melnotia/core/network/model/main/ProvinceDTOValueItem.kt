/*
 * Moshi model for one province entry, with PascalCase JSON keys bound through @Json.
 */
package com.melnotia.core.network.model.main

import com.squareup.moshi.Json

/**
 * Only comment is nullable with a default; every other property is non-null without a default, so
 * the JSON must supply each of them.
 */
data class ProvinceDTOValueItem(
    @Json(name = "IsDefault")
    val isDefault: Boolean,
    @Json(name = "Comment")
    val comment: String? = null,
    @Json(name = "IsCommon")
    val isCommon: Boolean,
    @Json(name = "IsProvince")
    val isProvince: Boolean,
    @Json(name = "SortOrder")
    val sortOrder: Int,
    @Json(name = "Id")
    val id: String,
    @Json(name = "Code")
    val code: String,
    @Json(name = "Name")
    val name: String
)
