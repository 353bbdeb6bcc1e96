package com.melnotia.core.network.model

import com.squareup.moshi.JsonClass

/** The nested "errorBody" object of an error response; none of its fields is read. */
@JsonClass(generateAdapter = false)
class ErrorBody
