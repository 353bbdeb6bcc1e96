/*
 * Groups the statement, CMR and bill detail responses into one Moshi-parsed object; each part is
 * nullable with a null default, so a missing key leaves it null.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRecentDocuments(
    @Json(name = "StatementDetails")
    val responseRecentStatementDetails: ResponseRecentStatementDetails? = null,

    @Json(name = "CMRDetails")
    val responseRecentCMRDetails: ResponseRecentCMRDetails? = null,

    @Json(name = "BillDetails")
    val responseRecentBOFDetails: ResponseRecentBOFDetails? = null
)
