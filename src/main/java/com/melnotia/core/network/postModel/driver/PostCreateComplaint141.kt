/*
 * Gathers a driver complaint into one immutable value: the vehicle plate in three parts, route,
 * waybill, statement and ticket details, and attachments. Keys keep the exact capitalization
 * shown, because no renaming is applied.
 */
package com.melnotia.core.network.postModel.driver

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen skips this class. Omitted optional strings default to empty, and the organization
 * id defaults to null.
 */
@JsonClass(generateAdapter = false)
data class PostCreateComplaint141(
    val DriverType :Int,
    val TransitType :Int,
    val TitleId :String,
    val SubTitleId :String,
    val ComplaintOrganizationId :String?=null,
    val ProvinceId :String,
    val RoadControlbureauId :String,
    val ProblemDescription :String,
    val Origin :String,
    val Destination :String,
    val LicensePlate1 :String,
    val LicensePlate2 :String,
    val LicensePlate3 :String,
    val SmartCardVehicle :String,
    val BearingID :String="",
    val WaybillNumber :String="",
    val WaybillDate :String="",
    val CooperativeId :String="",
    val StatementNumber :String="",
    val StatementDate :String="",
    val TicketNumber :String="",
    val TicketDate :String="",
    val MoveTime :String="",
    val RequestDate :String="",
    val Attachments :List<AttachmentsComplaint>


)
