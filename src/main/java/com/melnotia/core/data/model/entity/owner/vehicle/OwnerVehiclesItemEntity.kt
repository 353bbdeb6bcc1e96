/*
 * Holds one vehicle record that is passed between Android components as a Parcelable and encoded
 * or decoded with kotlinx.serialization.
 */
package com.melnotia.core.data.model.entity.owner.vehicle

import android.os.Parcelable
import com.melnotia.core.data.enums.VehicleType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only vehicleType and smartCardNumber lack defaults, so decoding requires both, while absent
 * plate and province fields become null.
 */
@Parcelize
@Serializable
data class OwnerVehiclesItemEntity(
	val provinceName: String? = null,
	val plateNumber: String? = null,
	val plateNumber3: String? = null,
	val plateNumber2: String? = null,
	val plateNumber1: String? = null,
	val vehicleType: VehicleType,
	val provinceCode: String? = null,
	val plateSerial: String? = null,
	val smartCardNumber: String
): Parcelable
