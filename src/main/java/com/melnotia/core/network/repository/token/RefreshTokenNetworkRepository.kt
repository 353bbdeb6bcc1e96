/*
 * Passes the user name and refresh token to NetworkRefreshTokenHelper and returns its ApiResult as
 * is, leaving the handling of success and failure to the caller.
 */
package com.melnotia.core.network.repository.token

import com.melnotia.core.network.model.ResponseRefreshToken
import com.melnotia.core.network.retrofit.ApiResult
import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenHelper
import javax.inject.Inject

class RefreshTokenNetworkRepository @Inject constructor(
    private val userRefreshTokenHelper: NetworkRefreshTokenHelper
) {

    suspend fun postRefreshUserToken(
        userName: String,
        refreshToken: String
    ): ApiResult<ResponseRefreshToken> =

        userRefreshTokenHelper.postRefreshUserToken(userName, refreshToken)

}
