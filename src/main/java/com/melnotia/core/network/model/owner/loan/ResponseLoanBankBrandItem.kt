/*
 * Holds one bank brand's name and id, read by Moshi from JSON.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

data class ResponseLoanBankBrandItem(
    @Json(name = "BankBrandName")
    val bankBrandName: String,
    @Json(name = "BankBrandId")
    val bankBrandId: String
)
