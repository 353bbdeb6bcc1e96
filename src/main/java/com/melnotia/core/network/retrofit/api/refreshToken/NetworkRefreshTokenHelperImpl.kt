/*
 * Implements the refresh-token contract by passing both arguments unchanged to the injected
 * Retrofit API, with no caching, retry or error mapping of its own.
 */
package com.melnotia.core.network.retrofit.api.refreshToken

import com.melnotia.core.network.model.ResponseRefreshToken
import com.melnotia.core.network.retrofit.ApiResult
import javax.inject.Inject

class NetworkRefreshTokenHelperImpl @Inject constructor(
    private val networkApi: NetworkRefreshTokenApi
) : NetworkRefreshTokenHelper {

    override suspend fun postRefreshUserToken(
        userName: String,
        refreshToken: String
    ): ApiResult<ResponseRefreshToken> {
        return networkApi.postRefreshUserToken(userName, refreshToken)
    }

}
