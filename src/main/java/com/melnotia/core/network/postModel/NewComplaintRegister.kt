/*
 * Holds the fields of a new complaint registration. Only IssueDate and ViolationDescription are
 * optional, and they default to null.
 */
package com.melnotia.core.network.postModel

data class NewComplaintRegister(
    val TransferDocumentTrackingNumber: String,
    val IssueDate: String? = null,
    val TransferDocumentType: Int,
    val CompanyCode: String,
    val CompanyName: String,
    val OccurrenceDateTime: String,
    val ViolationTypeId: String,
    val ViolationDescription: String?= null,

    )
