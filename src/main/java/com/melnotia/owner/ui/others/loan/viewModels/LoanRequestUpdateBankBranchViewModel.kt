/*
 * Key names for holding the updated province, brand and branch ids.
 */
package com.melnotia.owner.ui.others.loan.viewModels

const val UpdateProvinceId = "UpdateProvinceId"

const val UpdateBankBrandId = "UpdateBankBrandId"

const val UpdateBankBranchId = "UpdateBankBranchId"
