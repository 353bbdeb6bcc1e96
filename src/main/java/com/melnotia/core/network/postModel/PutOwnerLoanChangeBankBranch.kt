/*
 * Holds the province and bank branch IDs, both required strings.
 */
package com.melnotia.core.network.postModel

data class PutOwnerLoanChangeBankBranch(

    val ProvinceId: String,
    val BankBranchId: String
)
