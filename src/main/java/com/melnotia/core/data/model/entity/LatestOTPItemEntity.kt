/*
 * Holds one OTP item's code and its platform, operation and recipient user types, each kept as a
 * string, an Int code and a name.
 */
package com.melnotia.core.data.model.entity

data class LatestOTPItemEntity(
    val oTPCode: String? = null,
    val oTPPlatformTypeName: String? = null,
    val oTPOperationTypeCode: Int? = null,
    val oTPPlatformType: String? = null,
    val oTPPlatformTypeCode: Int? = null,
    val oTPRecipientUserType: String? = null,
    val oTPOperationType: String? = null,
    val oTPOperationTypeName: String? = null,
    val oTPRecipientUserTypeName: String? = null,
    val oTPRecipientUserTypeCode: Int? = null
)
