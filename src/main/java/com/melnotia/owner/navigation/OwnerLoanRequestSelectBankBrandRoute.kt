/*
 * Serializable navigation route that holds a date of birth, an eligibility id and a loan type id,
 * all as strings.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OwnerLoanRequestSelectBankBrandRoute(
    val dateOfBirth: String,
    val eligibilityId: String,
    val loanTypeId: String,
)
