/*
 * Models one vehicle loan entry that Moshi reads from JSON.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

data class VehicleLoansItem(
    @Json(name = "Id") val id: String,
    @Json(name = "TrackingCode") val trackingCode: String,
    @Json(name = "IsCancelled") val isCancelled: Boolean,
    @Json(name = "LoanStatusName") val loanStatusName: String,
)
