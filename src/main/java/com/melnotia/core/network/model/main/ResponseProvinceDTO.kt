/*
 * Maps an OData list response: its "@odata.context" string and the province items.
 */
package com.melnotia.core.network.model.main

import com.squareup.moshi.Json

data class ResponseProvinceDTO(
    @Json(name = "@odata.context")
    val odataContext: String? = null,
    @Json(name = "value")
    val value: List<ProvinceDTOValueItem?>
)
