package com.melnotia.core.data.model.mapData

import com.melnotia.core.data.model.entity.LatestOTPItemEntity
import com.melnotia.core.network.model.main.ResponseLatestOTPItem

/**
 * Copies each OTP field one to one; response and entity names both begin with lower-case "oTP".
 */
fun ResponseLatestOTPItem.asEntity() = LatestOTPItemEntity(
        oTPCode = oTPCode,
        oTPPlatformTypeName = oTPPlatformTypeName,
        oTPOperationTypeCode = oTPOperationTypeCode,
        oTPPlatformType = oTPPlatformType,
        oTPPlatformTypeCode = oTPPlatformTypeCode,
        oTPRecipientUserType = oTPRecipientUserType,
        oTPOperationType = oTPOperationType,
        oTPOperationTypeName = oTPOperationTypeName,
        oTPRecipientUserTypeName = oTPRecipientUserTypeName,
        oTPRecipientUserTypeCode = oTPRecipientUserTypeCode
)
