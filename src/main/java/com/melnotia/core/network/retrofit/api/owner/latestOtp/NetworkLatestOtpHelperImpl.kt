/*
 * Forwards the single latest-OTP call unchanged to the injected Retrofit API. The return type is
 * inferred from that call.
 */
package com.melnotia.core.network.retrofit.api.owner.latestOtp

import javax.inject.Inject

class NetworkLatestOtpHelperImpl @Inject constructor(private val networkLatestOtpApi: NetworkLatestOtpApi) :
    NetworkLatestOtpHelper {

    override suspend fun getOwnerLatestOtpList() = networkLatestOtpApi.getOwnerLatestOtpList()
}
