/*
 * Holds one vehicle record together with its owner's details, as read from JSON through Moshi.
 * Each property is bound to a capitalized JSON key by its @Json name, so renaming a Kotlin
 * property does not change the key it reads. Every property is nullable and defaults to null, so
 * the class can be built from any subset of keys. Dates and the made year stay as raw strings, and
 * vehicleType is the only numeric field.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi code generation makes no adapter for this class, so the
 * Moshi instance that parses it needs a reflective adapter factory.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerVehiclesDetails(
        @Json(name = "Status") val status : String? = null,
        @Json(name = "OwnerLastName") val ownerLastName:String? = null,
        @Json(name = "TypeName") val typeName:String? = null,
        @Json(name = "PlateNumber") val plateNumber:String? = null,
        @Json(name = "MadeYear") val madeYear:String? = null,
        @Json(name = "TechnicalInspectionExpirationDate") val technicalInspectionExpirationDate: String? = null,
        @Json(name = "TechnicalInspectionExpirationGregorianDate") val technicalInspectionExpirationGregorianDate:String? = null,
        @Json(name = "VehicleType") val vehicleType: Int? = null,
        @Json(name = "FreighterVehicleType") val freighterVehicleType:String? = null,
        @Json(name = "PlateSerial") val plateSerial:String? = null,
        @Json(name = "System") val system:String? = null,
        @Json(name = "SmartCardNumber") val smartCardNumber:String? = null,
        @Json(name = "OwnerNationalCode") val ownerNationalCode:String? = null,
        @Json(name = "Type") val type:String? = null,
        @Json(name = "OwnerType") val ownerType:String? = null,
        @Json(name = "OwnerFirstName") val ownerFirstName:String? = null,
        @Json(name = "PlateNumber3") val plateNumber3:String? = null,
        @Json(name = "PassengerVehicleType") val passengerVehicleType:String? = null,
        @Json(name = "PlateNumber2") val plateNumber2:String? = null,
        @Json(name = "PlateNumber1") val plateNumber1:String? = null,
        @Json(name = "SystemName") val systemName:String? = null,
        @Json(name = "Vin") val vin:String? = null)
