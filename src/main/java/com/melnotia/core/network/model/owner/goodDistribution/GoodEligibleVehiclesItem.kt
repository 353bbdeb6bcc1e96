/*
 * Describes one vehicle entry decoded by Moshi, mapping each capitalized JSON key to a Kotlin
 * property; it carries plate parts, identifiers and a nested list of GoodDistributionsItem
 * records.
 */
package com.melnotia.core.network.model.owner.goodDistribution

import com.squareup.moshi.Json

/**
 * Only goodDistributions and smartCardNumber are non-null and have no default, so every
 * constructor call must supply both; every other property falls back to null.
 */
data class GoodEligibleVehiclesItem(

    @Json(name = "ProvinceName")
    val provinceName: String? = null,

    @Json(name = "GoodDistributions")
    val goodDistributions: List<GoodDistributionsItem>,

    @Json(name = "PlateNumber")
    val plateNumber: String? = null,

    @Json(name = "PlateNumber3")
    val plateNumber3: String? = null,

    @Json(name = "PlateNumber2")
    val plateNumber2: String? = null,

    @Json(name = "PlateNumber1")
    val plateNumber1: String? = null,

    @Json(name = "VehicleType")
    val vehicleType: Int? = null,

    @Json(name = "VIN")
    val vIN: String? = null,

    @Json(name = "ProvinceCode")
    val provinceCode: String? = null,

    @Json(name = "PlateSerial")
    val plateSerial: String? = null,

    @Json(name = "CompanyNationalId")
    val companyNationalId: String? = null,

    @Json(name = "SmartCardNumber")
    val smartCardNumber: String
)
