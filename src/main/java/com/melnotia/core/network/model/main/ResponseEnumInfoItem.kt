/*
 * Moshi model for one enum entry, pairing its numeric value with a display label and a name.
 */
package com.melnotia.core.network.model.main

import com.squareup.moshi.Json

data class ResponseEnumInfoItem(
    @Json(name = "NumeralValue")
    val numeralValue: Int,
    @Json(name = "Display")
    val display: String,
    @Json(name = "Name")
    val name: String
)
