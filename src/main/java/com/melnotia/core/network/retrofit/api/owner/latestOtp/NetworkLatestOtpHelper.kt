/*
 * Annotation-free view of NetworkLatestOtpApi's single call, so callers can depend on it without
 * Retrofit details.
 */
package com.melnotia.core.network.retrofit.api.owner.latestOtp

import com.melnotia.core.network.model.owner.ResponseOwnerLatestOtpListItem
import retrofit2.Response

interface NetworkLatestOtpHelper {
    suspend fun getOwnerLatestOtpList(): Response<List<ResponseOwnerLatestOtpListItem>>
}
