/*
 * Moshi model for one entry of an owner's vehicle list. VehicleType and SmartCardNumber are the
 * only non-null properties without defaults.
 */
package com.melnotia.core.network.model.owner.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, codegen emits no adapter for this class. Payloads missing
 * VehicleType or SmartCardNumber cannot fill those required parameters.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerVehiclesItem(

    @Json(name = "ProvinceName")
    val provinceName: String? = null,

    @Json(name = "PlateNumber")
    val plateNumber: String? = null,

    @Json(name = "PlateNumber3")
    val plateNumber3: String? = null,

    @Json(name = "PlateNumber2")
    val plateNumber2: String? = null,

    @Json(name = "PlateNumber1")
    val plateNumber1: String? = null,

    @Json(name = "VehicleType")
    val vehicleType: Int,

    @Json(name = "ProvinceCode")
    val provinceCode: String? = null,

    @Json(name = "PlateSerial")
    val plateSerial: String? = null,

    @Json(name = "SmartCardNumber")
    val smartCardNumber: String
)
