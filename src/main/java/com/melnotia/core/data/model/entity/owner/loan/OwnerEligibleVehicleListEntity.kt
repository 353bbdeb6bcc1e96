/*
 * Carries an owner's name, national code, optional birth date and id, plus their loan-eligible
 * vehicles, as a parcelable, serializable value.
 */
package com.melnotia.core.data.model.entity.owner.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only dateOfBirth and id have defaults, so input may omit them; kotlinx.serialization rejects
 * input missing any other field.
 */
@Parcelize
@Serializable
data class OwnerEligibleVehicleListEntity(
    val dateOfBirth: String? = null,
    val firstName: String,
    val nationalCode: String,
    val id: String? = null,
    val lastName: String,
    val vehicles: List<LoanEligibleVehiclesItemEntity>
): Parcelable
