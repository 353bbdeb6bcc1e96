/*
 * Declares one GET call that returns the driver's latest OTP entries decoded into a list.
 */
package com.melnotia.core.network.retrofit.api.driver.latestOtp

import com.melnotia.core.network.model.driver.ResponseDriverLatestOtpListItem
import com.melnotia.core.network.retrofit.api.driver.DriverApiEndPoint

import retrofit2.Response
import retrofit2.http.GET

interface NetworkLatestOtpApi {

    @GET(DriverApiEndPoint.API_DRIVER_LATEST_OTP)
    suspend fun getDriverLatestOtpList(): Response<List<ResponseDriverLatestOtpListItem>>

}
