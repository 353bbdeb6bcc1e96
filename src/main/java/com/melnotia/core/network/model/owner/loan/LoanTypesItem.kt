/*
 * Maps one loan type offered for a vehicle from JSON, with its status and nested VehicleLoansItem
 * records.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

/**
 * Id, name, amount and vehicleLoans have no defaults and must be supplied; the amount is kept as a
 * String.
 */
data class LoanTypesItem(

	@Json(name="EligibilityId")
	val eligibilityId: String? = null,

	@Json(name="LoanTypeCode")
	val loanTypeCode: String? = null,

	@Json(name="VehicleLoans")
	val vehicleLoans: List<VehicleLoansItem>,

	@Json(name="LoanTypeAmount")
	val loanTypeAmount: String,

	@Json(name="LoanTypeId")
	val loanTypeId: String,

	@Json(name="LoanStatus")
	val loanStatus: Int? = null,

	@Json(name="LoanTypeName")
	val loanTypeName: String,

	@Json(name="LoanStatusName")
	val loanStatusName: String? = null,

	@Json(name="LoanStatusDisplayName")
	val loanStatusDisplayName: String? = null
)
