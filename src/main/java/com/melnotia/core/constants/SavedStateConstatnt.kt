/*
 * Top-level string keys, each equal to its name, for bank branch, brand and province IDs.
 */
package com.melnotia.core.constants

const val CreateBankBranchId = "CreateBankBranchId"
const val CreateBankBrandId = "CreateBankBrandId"
const val CreateProvinceId = "CreateProvinceId"
