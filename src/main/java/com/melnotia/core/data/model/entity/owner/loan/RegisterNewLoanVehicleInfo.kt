/*
 * Carries the eligibility, smart card, VIN, plate and loan type strings for registering a new loan
 * vehicle, with no checks on their values.
 */
package com.melnotia.core.data.model.entity.owner.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * It can travel in an Android Bundle, and kotlinx.serialization decoding can omit only the plate
 * fields, which then default to null.
 */
@Parcelize
@Serializable
data class RegisterNewLoanVehicleInfo(
    val eligibilityId: String,
    val vehicleSmartCard: String,
    val vin: String?,
    val plateSerial: String? = null,
    val plateNumber: String? = null,
    val plateNumber1: String? = null,
    val plateNumber3: String? = null,
    val plateNumber2: String? = null,
    val loanTypeId: String,
    val loanTypeName: String,
    val loanTypeAmount: String
) : Parcelable
