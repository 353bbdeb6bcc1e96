/*
 * Models one bill-of-lading JSON object for Moshi, with each @Json name mapping a server key to a
 * Kotlin property, so a property can be renamed without changing the wire key, as
 * receiverNationalCode is. Every property except id is nullable and defaults to null, so an absent
 * key just leaves that property null. Route entries arrive nested as a list of
 * ResponseBillOfLadingRoutesItem.
 */
package com.melnotia.core.network.model.driver.fuel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, Moshi's code generator makes no adapter for this class, so
 * decoding uses whatever reflective adapter the Moshi instance supplies. id is the only property
 * with no default and no null, so a response lacking "Id" or holding null there cannot be decoded.
 * Fields typed Int, such as the smart card numbers and codes, only accept values within 32-bit
 * signed range, so a larger number like 3000000000 fails the whole object. Keys must match the
 * server's spelling exactly, including the SenderNatinonalCode and ReceiverNatinonalCode keys, or
 * those fields stay null.
 */
@JsonClass(generateAdapter = false)
data class ResponseBillOfLading(

    @Json(name = "VehicleVID")
    val vehicleVID: String? = null,

    @Json(name = "SenderProvinceCode")
    val senderProvinceCode: Int? = null,

    @Json(name = "ReceiverFullName")
    val receiverFullName: String? = null,

    @Json(name = "FirstDriverSmartCardNumber")
    val firstDriverSmartCardNumber: Int? = null,

    @Json(name = "CreatedTime")
    val createdTime: String? = null,

    @Json(name = "RouteStatusName")
    val routeStatusName: String? = null,

    @Json(name = "ProductName")
    val productName: String? = null,

    @Json(name = "ReceiverTerminalName")
    val receiverTerminalName: String? = null,

    @Json(name = "RouteStatusDisplayName")
    val routeStatusDisplayName: String? = null,

    @Json(name = "RuleId")
    val ruleId: String? = null,

    @Json(name = "SecondDriverNationalCode")
    val secondDriverNationalCode: String? = null,

    @Json(name = "BillOfLadingRoutes")
    val billOfLadingRoutes: List<ResponseBillOfLadingRoutesItem>? = null,

    @Json(name = "SenderFullName")
    val senderFullName: String? = null,

    @Json(name = "RouteStatus")
    val routeStatus: Int? = null,

    @Json(name = "CompanyName")
    val companyName: String? = null,

    @Json(name = "BOLSerial")
    val bOLSerial: String? = null,

    @Json(name = "SenderTerminalName")
    val senderTerminalName: String? = null,

    @Json(name = "VehiclePlaqueNumber")
    val vehiclePlaqueNumber: String? = null,

    @Json(name = "VehiclePlaqueSerial")
    val vehiclePlaqueSerial: String? = null,

    @Json(name = "IssueDateTime")
    val issueDateTime: String? = null,

    @Json(name = "ReceiverProvinceCode")
    val receiverProvinceCode: Int? = null,

    @Json(name = "FirstDriverNationalCode")
    val firstDriverNationalCode: String? = null,

    @Json(name = "FirstDriverFullName")
    val firstDriverFullName: String? = null,

    @Json(name = "BOLId")
    val bOLId: String? = null,

    @Json(name = "TrackingCode")
    val trackingCode: String? = null,

    @Json(name = "ReceiverNatinonalCode")
    val receiverNationalCode: String? = null,

    @Json(name = "Distance")
    val distance: Int? = null,

    @Json(name = "VehicleSmartCardNumber")
    val vehicleSmartCardNumber: Int? = null,

    @Json(name = "SenderProvinceName")
    val senderProvinceName: String? = null,

    @Json(name = "SenderNatinonalCode")
    val senderNationalCode: String? = null,

    @Json(name = "SecondDriverSmartCardNumber")
    val secondDriverSmartCardNumber: Int? = null,

    @Json(name = "BOLNumber")
    val bOLNumber: String? = null,

    @Json(name = "ReceiverProvinceName")
    val receiverProvinceName: String? = null,

    @Json(name = "SenderTerminalCode")
    val senderTerminalCode: Int? = null,

    @Json(name = "ReceiverTerminalCode")
    val receiverTerminalCode: Int? = null,

    @Json(name = "UserId")
    val userId: String? = null,

    @Json(name = "SenderTerminalFullName")
    val senderTerminalFullName: String? = null,

    @Json(name = "SecondDriverFullName")
    val secondDriverFullName: String? = null,

    @Json(name = "Id")
    val id: String,

    @Json(name = "ReceiverTerminalFullName")
    val receiverTerminalFullName: String? = null,

    @Json(name = "CompanyCode")
    val companyCode: Int? = null,

    @Json(name = "DocumentType")
    val documentType: Int? = null,

    @Json(name = "DocumentTypeName")
    val documentTypeName: String? = null,

    @Json(name = "DocumentTypeDisplayName")
    val documentTypeDisplayName: String? = null
)
