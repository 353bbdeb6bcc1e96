/*
 * Holds the four text parts of a vehicle plate, each defaulting to empty, so it can be passed as a
 * Parcelable and serialized.
 */
package com.melnotia.core.data.model.mapData.driver.fuelMapping

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PlaqueNumber(
	val iranNumber: String = "",
	val alphabetLabel: String = "",
	val partOneNumber: String = "",
	val partTwoNumber: String = "",
) : Parcelable
