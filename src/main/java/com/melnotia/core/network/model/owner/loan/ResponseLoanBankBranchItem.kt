/*
 * Holds one bank branch from a loan response, with Moshi reading each property from the PascalCase
 * JSON key named in its @Json annotation.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

data class ResponseLoanBankBranchItem(
    @Json(name = "BankBranchAddress")
    val bankBranchAddress: String? = null,
    @Json(name = "BankBrandName")
    val bankBrandName: String,
    @Json(name = "BankBrandId")
    val bankBrandId: Int? = null,
    @Json(name = "BankBranchId")
    val bankBranchId: String,
    @Json(name = "BankBranchCode")
    val bankBranchCode: String? = null,
    @Json(name = "BankBranchName")
    val bankBranchName: String
)
