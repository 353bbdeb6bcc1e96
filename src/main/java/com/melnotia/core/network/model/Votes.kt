/*
 * Holds one vote entry, read from the capitalized JSON key Title.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.Json

data class Votes(
    @Json(name = "Title") val title: String? = null
)
