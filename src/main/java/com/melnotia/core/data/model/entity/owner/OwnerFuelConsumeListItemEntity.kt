/*
 * Describes one fuel entry by period and vehicle numbers, parcelable for passing between Android
 * components.
 */
package com.melnotia.core.data.model.entity.owner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so partial records can be built.
 */
@Parcelize
data class OwnerFuelConsumeListItemEntity(
    val period: String? = null,
    val fuel: Double? = null,
    val year: Int? = null,
    val month: Int? = null,
    val vehicleSmartCardNumber: String? = null,
    val vehicleDocNumber: String? = null
):Parcelable
