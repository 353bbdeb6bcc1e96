/*
 * Gives callers the owner's latest OTP list by forwarding one suspend call to
 * NetworkLatestOtpHelper and returning its Retrofit Response untouched, so status and body checks
 * happen upstream.
 */
package com.melnotia.core.network.repository.owner

import com.melnotia.core.network.model.owner.ResponseOwnerLatestOtpListItem
import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpHelper
import javax.inject.Inject
import retrofit2.Response

class OwnerLatestOtpNetworkRepository @Inject constructor(
    private val networkLatestOtpHelper: NetworkLatestOtpHelper
) {

    suspend fun getOwnerLatestOtpList(): Response<List<ResponseOwnerLatestOtpListItem>> {
        return networkLatestOtpHelper.getOwnerLatestOtpList()
    }

}
