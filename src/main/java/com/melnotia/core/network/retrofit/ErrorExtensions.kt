/*
 * Holds an optional traceId; the annotation requests a generated adapter.
 */
package com.melnotia.core.network.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorExtensions(
    val traceId: String? = null
)
