/*
 * Holds five required string fields: four IDs and a date of birth.
 */
package com.melnotia.core.network.postModel

data class PostOwnerLoanRequest(
    val VehicleEligibilityId: String,
    val LoanTypeId: String,
    val BankBranchId: String,
    val ProvinceId: String,
    val DateOfBirth: String,
)
