/*
 * Pairs a year's fuel amount with its month records, which parcel and serialize along with it.
 */
package com.melnotia.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FuelYearModel(val year: Int, val fuelAmount: Double, val months: List<FuelMonthModel>) : Parcelable
