/*
 * Bundles a loan type id with the chosen province and bank brand ids and names, usable as
 * Parcelable or serialized data.
 */
package com.melnotia.core.data.model.entity.owner.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable both generate code from the primary constructor properties, so any
 * new field must be added there.
 */
@Parcelize
@Serializable
data class OwnerLoanRequestUpdateBankBranch(
    val loanTypeId: String,
    val provinceName: String,
    val provinceId: String,
    val bankBrandId: String,
    val bankBrandName: String,
) : Parcelable
