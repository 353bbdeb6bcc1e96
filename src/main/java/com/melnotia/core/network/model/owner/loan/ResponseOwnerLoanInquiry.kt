/*
 * Holds the server's answer to a vehicle loan inquiry as a Moshi-mapped data class, with each
 * property bound to a PascalCase JSON key through its @Json name. Codes such as status, phase and
 * type come as Int, while IDs, amount and tracking code stay as Strings.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

/**
 * Six properties have no default and are non-nullable, so a Kotlin-aware Moshi adapter needs them
 * in the JSON, while the rest become null when absent; persons may be null and may also hold null
 * entries.
 */
data class ResponseOwnerLoanInquiry(
    @Json(name = "LoanStatusCode")
    val loanStatusCode: Int? = null,
    @Json(name = "LoanTypeTitle")
    val loanTypeTitle: String? = null,
    @Json(name = "BankBrandName")
    val bankBrandName: String,
    @Json(name = "LoanTypeId")
    val loanTypeId: String? = null,
    @Json(name = "LoanPhaseTitle")
    val loanPhaseTitle: String? = null,
    @Json(name = "IsCancelled")
    val isCancelled: Boolean,
    @Json(name = "LoanStatusId")
    val loanStatusId: String? = null,
    @Json(name = "BankBranchId")
    val bankBranchId: Int? = null,
    @Json(name = "SmartCardNumber")
    val smartCardNumber: String? = null,
    @Json(name = "VehicleLoanId")
    val vehicleLoanId: String,
    @Json(name = "LoanAmount")
    val loanAmount: String? = null,
    @Json(name = "BankBranchAddress")
    val bankBranchAddress: String? = null,
    @Json(name = "LoanPhaseCode")
    val loanPhaseCode: Int? = null,
    @Json(name = "LoanTypeCode")
    val loanTypeCode: Int? = null,
    @Json(name = "IsCancelledRequested")
    val isCancelledRequested: Boolean? = null,
    @Json(name = "Persons")
    val persons: List<PersonsItem?>? = null,
    @Json(name = "VIN")
    val vIN: String? = null,
    @Json(name = "BankBrandId")
    val bankBrandId: String,
    @Json(name = "BankBranchCode")
    val bankBranchCode: String? = null,
    @Json(name = "BankBranchName")
    val bankBranchName: String? = null,
    @Json(name = "TrackingCode")
    val trackingCode: String? = null,
    @Json(name = "LoanStatusName")
    val loanStatusName: String? = null,
    @Json(name = "ProvinceId")
    val provinceId: String,
    @Json(name = "ProvinceName")
    val provinceName: String
)
