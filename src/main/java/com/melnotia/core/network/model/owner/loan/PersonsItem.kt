/*
 * Holds one person's national code and date of birth as nullable strings.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

data class PersonsItem(

	@Json(name="DateOfBirth")
	val dateOfBirth: String? = null,

	@Json(name="NationalCode")
	val nationalCode: String? = null
)
