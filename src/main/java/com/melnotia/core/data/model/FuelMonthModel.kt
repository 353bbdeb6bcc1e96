/*
 * Immutable record of one month's fuel amount, both Parcelable for Android bundles and
 * kotlinx-serializable.
 */
package com.melnotia.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FuelMonthModel(
    val yearOfMonth: Int,
    val monthName: String,
    val monthNumber: Int,
    val fuelAmount: Double
) : Parcelable
