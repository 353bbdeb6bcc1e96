/*
 * Declares one Retrofit suspend GET call that returns the owner's latest OTP items as a list
 * wrapped in Response.
 */
package com.melnotia.core.network.retrofit.api.owner.latestOtp

import com.melnotia.core.network.model.owner.ResponseOwnerLatestOtpListItem
import retrofit2.Response
import retrofit2.http.GET

interface NetworkLatestOtpApi {

    @GET("")
    suspend fun getOwnerLatestOtpList(): Response<List<ResponseOwnerLatestOtpListItem>>
}
