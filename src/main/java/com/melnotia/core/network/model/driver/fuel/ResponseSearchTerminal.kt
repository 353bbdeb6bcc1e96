/*
 * Moshi model of an OData reply; the value list and its elements may be null.
 */
package com.melnotia.core.network.model.driver.fuel

import com.squareup.moshi.Json

data class ResponseSearchTerminal(
    @Json(name = "@odata.context") val odataContext: String? = null,
    @Json(name = "value") val value: List<SearchTerminalValueItem?>? = null
)
