/*
 * Wraps an OData-style response: an optional "@odata.context" string plus a required "value" array
 * of organization items.
 */
package com.melnotia.core.network.model.driver.riws

import com.squareup.moshi.Json

data class ResponseComplaintOrganization(
    @Json(name = "@odata.context")
    val odataContext: String? = null,
    @Json(name = "value")
    val value: List<ComplaintOrganizationValueItem>
)
