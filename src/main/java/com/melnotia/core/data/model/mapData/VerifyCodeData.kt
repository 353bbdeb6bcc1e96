/*
 * Converts the token response of code verification and the OTP request response into entities,
 * field for field, with no reformatting.
 */
package com.melnotia.core.data.model.mapData

import com.melnotia.core.data.model.entity.OtpRequestEntity
import com.melnotia.core.data.model.entity.VerifyCodeEntity
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode

/**
 * Every field, tokenType included, is copied unchanged.
 */
fun ResponseVerifyCode.asEntity() = VerifyCodeEntity(
        accessToken = accessToken,
        refreshToken = refreshToken,
        tokenType = tokenType,
        expiresIn = expiresIn
)

/**
 * The token and the three status fields keep their names and values.
 */
fun ResponseOtpRequest.asEntity() = OtpRequestEntity(
        token = token,
        status = status,
        statusDescription = statusDescription,
        statusDisplayTitle = statusDisplayTitle
)
