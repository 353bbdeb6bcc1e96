/*
 * Moshi model for one complaint violation type, read from a JSON object whose PascalCase keys are
 * bound to camelCase properties through @Json.
 */
package com.melnotia.core.network.model.main

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an absent key reads as null rather than
 * false or zero, and callers must null-check each flag and number.
 */
data class ComplaintViolationTypeValueItem(
    @Json(name = "IsDefault")
    val isDefault: Boolean? = null,
    @Json(name = "Comment")
    val comment: String? = null,
    @Json(name = "IsDeleted")
    val isDeleted: Boolean? = null,
    @Json(name = "IsCommon")
    val isCommon: Boolean? = null,
    @Json(name = "CreatedById")
    val createdById: String? = null,
    @Json(name = "Version")
    val version: Int? = null,
    @Json(name = "ViolationTypeOwner")
    val violationTypeOwner: String? = null,
    @Json(name = "SortOrder")
    val sortOrder: Int? = null,
    @Json(name = "Id")
    val id: String? = null,
    @Json(name = "Code")
    val code: String? = null,
    @Json(name = "ISV")
    val iSV: Boolean? = null,
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "CreatedTime")
    val createdTime: String? = null
)
