/*
 * Passes the request for the latest OTP list straight to the injected helper and returns its
 * Response as is; nothing is cached, retried or filtered here.
 */
package com.melnotia.core.network.repository.driver

import com.melnotia.core.network.model.driver.ResponseDriverLatestOtpListItem
import com.melnotia.core.network.retrofit.api.driver.latestOtp.NetworkLatestOtpHelper
import javax.inject.Inject
import retrofit2.Response

class DriverLatestOtpNetworkRepository @Inject constructor(
    private val networkLatestOtpHelper: NetworkLatestOtpHelper
) {

    suspend fun getDriverLatestOtpList(): Response<List<ResponseDriverLatestOtpListItem>> =
        networkLatestOtpHelper.getDriverLatestOtpList()
}
