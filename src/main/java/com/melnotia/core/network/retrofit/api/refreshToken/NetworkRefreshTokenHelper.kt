/*
 * Exposes the refresh-token call as a suspend function, so callers do not depend on the Retrofit
 * interface.
 */
package com.melnotia.core.network.retrofit.api.refreshToken

import com.melnotia.core.network.model.ResponseRefreshToken
import com.melnotia.core.network.retrofit.ApiResult

interface NetworkRefreshTokenHelper {

    suspend fun postRefreshUserToken(
        userName: String,
        refreshToken: String
    ): ApiResult<ResponseRefreshToken>

}
