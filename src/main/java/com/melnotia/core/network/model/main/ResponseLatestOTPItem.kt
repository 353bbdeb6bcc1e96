/*
 * Describes one OTP record as Moshi reads it from JSON, pairing each property with the exact key
 * named in its @Json annotation.
 */
package com.melnotia.core.network.model.main

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the response leaves that
 * field null.
 */
data class ResponseLatestOTPItem(
    @Json(name = "OTPCode")
    val oTPCode: String? = null,
    @Json(name = "OTPPlatformTypeName")
    val oTPPlatformTypeName: String? = null,
    @Json(name = "OTPOperationTypeCode")
    val oTPOperationTypeCode: Int? = null,
    @Json(name = "OTPPlatformType")
    val oTPPlatformType: String? = null,
    @Json(name = "OTPPlatformTypeCode")
    val oTPPlatformTypeCode: Int? = null,
    @Json(name = "OTPRecipientUserType")
    val oTPRecipientUserType: String? = null,
    @Json(name = "OTPOperationType")
    val oTPOperationType: String? = null,
    @Json(name = "OTPOperationTypeName")
    val oTPOperationTypeName: String? = null,
    @Json(name = "OTPRecipientUserTypeName")
    val oTPRecipientUserTypeName: String? = null,
    @Json(name = "OTPRecipientUserTypeCode")
    val oTPRecipientUserTypeCode: Int? = null
)
