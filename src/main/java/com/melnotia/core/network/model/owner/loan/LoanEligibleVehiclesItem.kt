/*
 * Maps one loan-eligible vehicle from JSON through Moshi @Json names: plate parts, province, VIN,
 * company id and the loan types offered for it.
 */
package com.melnotia.core.network.model.owner.loan

import com.squareup.moshi.Json

/**
 * All properties are nullable and default to null except smartCardNumber, which must always be
 * given; loanTypes may also contain null entries.
 */
data class LoanEligibleVehiclesItem(

	@Json(name="ProvinceName")
	val provinceName: String? = null,

	@Json(name="PlateNumber")
	val plateNumber: String? = null,

	@Json(name="PlateNumber3")
	val plateNumber3: String? = null,

	@Json(name="PlateNumber2")
	val plateNumber2: String? = null,

	@Json(name="LoanTypes")
	val loanTypes: List<LoanTypesItem?>? = null,

	@Json(name="PlateNumber1")
	val plateNumber1: String? = null,

	@Json(name="VehicleType")
	val vehicleType: Int? = null,

	@Json(name="VIN")
	val vIN: String? = null,

	@Json(name="ProvinceCode")
	val provinceCode: String? = null,

	@Json(name="PlateSerial")
	val plateSerial: String? = null,

	@Json(name="CompanyNationalId")
	val companyNationalId: String? = null,

	@Json(name="SmartCardNumber")
	val smartCardNumber: String
)
