/*
 * Holds one route of a bill of lading. Each @Json annotation maps a capitalised server key to a
 * camel-case property. Timestamps stay as unparsed strings, and nested NAFTResponses entries
 * decode as ResponseNAFTResponsesItem.
 */
package com.melnotia.core.network.model.driver.fuel

import com.squareup.moshi.Json

/**
 * Every property except receiverTerminalFullName has a null default, so those keys may be missing.
 * With Moshi's Kotlin support, a JSON object without a non-null ReceiverTerminalFullName fails to
 * decode. Equality and copy cover every field.
 */
data class ResponseBillOfLadingRoutesItem(
    @Json(name = "CreatedTime")
    val createdTime: String? = null,
    @Json(name = "RouteStatusName")
    val routeStatusName: String? = null,
    @Json(name = "RouteStatusDisplayName")
    val routeStatusDisplayName: String? = null,
    @Json(name = "ReceiverTerminalName")
    val receiverTerminalName: String? = null,
    @Json(name = "RouteStatus")
    val routeStatus: Int? = null,
    @Json(name = "RouteTypeId")
    val routeTypeId: String? = null,
    @Json(name = "BillOfLadingId")
    val billOfLadingId: String? = null,
    @Json(name = "StartDateTime")
    val startDateTime: String? = null,
    @Json(name = "SenderTerminalName")
    val senderTerminalName: String? = null,
    @Json(name = "SenderTerminalCode")
    val senderTerminalCode: String? = null,
    @Json(name = "ReceiverTerminalId")
    val receiverTerminalId: String? = null,
    @Json(name = "ReceiverTerminalCode")
    val receiverTerminalCode: String? = null,
    @Json(name = "EndDateTime")
    val endDateTime: String? = null,
    @Json(name = "SenderTerminalFullName")
    val senderTerminalFullName: String? = null,
    @Json(name = "NAFTResponses")
    val nAFTResponses: List<ResponseNAFTResponsesItem>? = null,
    @Json(name = "Id")
    val id: String? = null,
    @Json(name = "RouteTypeName")
    val routeTypeName: String? = null,
    @Json(name = "RouteTypeCode")
    val routeTypeCode: Int? = null,
    @Json(name = "ReceiverTerminalFullName")
    val receiverTerminalFullName: String,
    @Json(name = "SenderTerminalId")
    val senderTerminalId: String? = null
)
