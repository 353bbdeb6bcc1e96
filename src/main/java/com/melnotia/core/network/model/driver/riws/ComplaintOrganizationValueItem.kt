/*
 * Models one JSON record for Moshi, where each @Json annotation binds a capitalized wire key such
 * as "IsDefault" to a camel-case Kotlin property.
 */
package com.melnotia.core.network.model.driver.riws

import com.squareup.moshi.Json

/**
 * Only id, code and name lack defaults, so every construction must supply them; comment is typed
 * Any? and carries no fixed shape.
 */
data class ComplaintOrganizationValueItem(

	@Json(name = "IsDefault")
	val isDefault: Boolean? = null,

	@Json(name = "Comment")
	val comment: Any? = null,

	@Json(name = "IsDeleted")
	val isDeleted: Boolean? = null,

	@Json(name = "IsCommon")
	val isCommon: Boolean? = null,

	@Json(name = "CreatedTime")
	val createdTime: String? = null,

	@Json(name = "CreatedById")
	val createdById: String? = null,

	@Json(name = "Version")
	val version: Int? = null,

	@Json(name = "SortOrder")
	val sortOrder: Int? = null,

	@Json(name = "Id")
	val id: String,

	@Json(name = "Code")
	val code: String,

	@Json(name = "ISV")
	val iSV: Boolean? = null,

	@Json(name = "Name")
	val name: String
)
