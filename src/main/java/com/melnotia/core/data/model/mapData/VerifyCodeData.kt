package com.melnotia.core.data.model.mapData

import com.melnotia.core.data.model.entity.OtpRequestEntity
import com.melnotia.core.data.model.entity.VerifyCodeEntity
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode

/**
 * The only renamed field is tokenType, which becomes type. The token strings are copied unchanged.
 */
fun ResponseVerifyCode.asEntity() = VerifyCodeEntity(
        accessToken = accessToken,
        refreshToken = refreshToken,
        type = tokenType,
        expiresIn = expiresIn
)

fun ResponseOtpRequest.asEntity() = OtpRequestEntity(
        token = token,
        status = status,
        statusDescription = statusDescription,
        statusDisplayTitle = statusDisplayTitle
)
