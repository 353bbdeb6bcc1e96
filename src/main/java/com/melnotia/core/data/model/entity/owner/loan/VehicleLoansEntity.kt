/*
 * Holds one vehicle loan record as an immutable value that can be parceled or serialized.
 */
package com.melnotia.core.data.model.entity.owner.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates parceling from the constructor properties, so new fields need no manual
 * code.
 */
@Parcelize
@Serializable
data class VehicleLoansEntity(
    val id: String,
    val trackingCode: String,
    val isCancelled: Boolean,
    val loanStatusName: String
) : Parcelable
