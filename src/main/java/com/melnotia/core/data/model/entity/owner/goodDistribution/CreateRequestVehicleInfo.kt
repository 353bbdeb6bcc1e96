/*
 * Holds a vehicle smart card value plus optional plate fields, serializable with
 * kotlinx.serialization and parcelable for passing between Android components.
 */
package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only vehicleSmartCard is required, because the plate fields default to null and may be absent
 * when decoding.
 */
@Serializable
@Parcelize
data class CreateRequestVehicleInfo(
    val vehicleSmartCard: String,
    val plateSerial: String? = null,
    val plateNumber: String? = null,
    val plateNumber1: String? = null,
    val plateNumber3: String? = null,
    val plateNumber2: String? = null,
) : Parcelable
