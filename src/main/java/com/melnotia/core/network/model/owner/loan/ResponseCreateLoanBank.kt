/*
 * Holds a created bank loan's result: optional id and required tracking code.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

data class ResponseCreateLoanBank(

	@Json(name="Id")
	val id: String? = null,

	@Json(name="TrackingCode")
	val trackingCode: String


)
