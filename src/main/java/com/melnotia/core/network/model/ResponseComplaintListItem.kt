/*
 * Holds one complaint record read from a JSON response, with each property bound by its @Json
 * annotation to a PascalCase key of the payload. Every property is nullable and defaults to null,
 * so a key that is absent leaves its field null rather than failing. Times such as CreatedTime and
 * OccurrenceDateTime stay raw strings and are not parsed here.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.Json

/**
 * Because every parameter has a default, the item can be built with no arguments. The data class
 * equality and copy then cover all of these fields, including the Votes list.
 */
data class ResponseComplaintListItem(
    @Json(name = "ViolationDescription")
    val violationDescription: String? = null,

    @Json(name = "ViolationTypeCode")
    val violationTypeCode: String? = null,

    @Json(name = "Comment")
    val comment: String? = null,

    @Json(name = "TransferDocumentTrackingNumber")
    val transferDocumentTrackingNumber: String? = null,

    @Json(name = "CreatedTime")
    val createdTime: String? = null,

    @Json(name = "UserName")
    val userName: String? = null,

    @Json(name = "TransferDocumentType")
    val transferDocumentType: Int? = null,

    @Json(name = "StateTitle")
    val stateTitle: String? = null,

    @Json(name = "ComplaintTrackingCode")
    val complaintTrackingCode: String? = null,

    @Json(name = "TransferDocumentTypeDisplayName")
    val transferDocumentTypeDisplayName: String? = null,

    @Json(name = "ViolationTypeId")
    val violationTypeId: String? = null,

    @Json(name = "ProvinceName")
    val provinceName: String? = null,

    @Json(name = "CompanyName")
    val companyName: String? = null,

    @Json(name = "AdministrativeDepartment")
    val administrativeDepartment: String? = null,

    @Json(name = "OccurrenceDateTime")
    val occurrenceDateTime: String? = null,

    @Json(name = "UserId")
    val userId: String? = null,

    @Json(name = "ViolationTypeOwner")
    val violationTypeOwner: Int? = null,

    @Json(name = "ComplaintNumber")
    val complaintNumber: String? = null,

    @Json(name = "Votes")
    val votes: List<Votes>? = null,

    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "ViolationTypeName")
    val violationTypeName: String? = null,

    @Json(name = "ViolationTypeOwnerDisplayName")
    val violationTypeOwnerDisplayName: String? = null,

    @Json(name = "UserFullName")
    val userFullName: String? = null,

    @Json(name = "CompanyCode")
    val companyCode: String? = null
)
