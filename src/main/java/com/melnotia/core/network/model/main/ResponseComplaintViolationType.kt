/*
 * Moshi envelope for an OData-style response, whose violation type records sit under the value
 * key.
 */
package com.melnotia.core.network.model.main

import com.squareup.moshi.Json

data class ResponseComplaintViolationType(
    @Json(name = "@odata.context")
    val odataContext: String? = null,
    @Json(name = "value")
    val value: List<ComplaintViolationTypeValueItem>
)
