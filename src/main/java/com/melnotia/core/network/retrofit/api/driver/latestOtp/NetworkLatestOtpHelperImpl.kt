/*
 * Implements the OTP helper by forwarding the single call to the injected Retrofit API, without
 * changing the Response or catching errors.
 */
package com.melnotia.core.network.retrofit.api.driver.latestOtp

import com.melnotia.core.network.model.driver.ResponseDriverLatestOtpListItem

import javax.inject.Inject

import retrofit2.Response

class NetworkLatestOtpHelperImpl @Inject constructor(
    private val networkLatestOtpApi: NetworkLatestOtpApi
) : NetworkLatestOtpHelper {
    override suspend fun getDriverLatestOtpList(): Response<List<ResponseDriverLatestOtpListItem>> =
        networkLatestOtpApi.getDriverLatestOtpList()

}
