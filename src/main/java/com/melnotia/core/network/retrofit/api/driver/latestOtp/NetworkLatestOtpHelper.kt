/*
 * Interface for fetching the driver's latest OTP entries, with the raw Response left to the
 * caller.
 */
package com.melnotia.core.network.retrofit.api.driver.latestOtp

import com.melnotia.core.network.model.driver.ResponseDriverLatestOtpListItem

import retrofit2.Response

interface NetworkLatestOtpHelper {

    suspend fun getDriverLatestOtpList(): Response<List<ResponseDriverLatestOtpListItem>>

}
