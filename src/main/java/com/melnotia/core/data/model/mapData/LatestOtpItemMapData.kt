package com.melnotia.core.data.model.mapData

import com.melnotia.core.data.model.entity.LatestOTPItemEntity
import com.melnotia.core.network.model.main.ResponseLatestOTPItem

/**
 * Copies each OTP field one to one. Only the first three target names begin with lower-case "oTP";
 * the rest keep the response casing.
 */
fun ResponseLatestOTPItem.asEntity() = LatestOTPItemEntity(
        oTPCode = OTPCode,
        oTPPlatformTypeName = OTPPlatformTypeName,
        oTPOperationTypeCode = OTPOperationTypeCode,
        OTPPlatformType = OTPPlatformType,
        OTPPlatformTypeCode = OTPPlatformTypeCode,
        OTPRecipientUserType = OTPRecipientUserType,
        OTPOperationType = OTPOperationType,
        OTPOperationTypeName = OTPOperationTypeName,
        OTPRecipientUserTypeName = OTPRecipientUserTypeName,
        OTPRecipientUserTypeCode = OTPRecipientUserTypeCode
)
