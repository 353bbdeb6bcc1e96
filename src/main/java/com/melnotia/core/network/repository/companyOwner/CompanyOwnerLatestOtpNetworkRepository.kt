/*
 * Forwards a single suspend call to NetworkLatestOtpHelper and returns its Response unchanged,
 * with no state, checks or caching.
 */
package com.melnotia.core.network.repository.companyOwner

import com.melnotia.core.network.model.owner.ResponseOwnerLatestOtpListItem
import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpHelper
import javax.inject.Inject
import retrofit2.Response

class CompanyOwnerLatestOtpNetworkRepository @Inject constructor(
    private val networkLatestOtpHelper: NetworkLatestOtpHelper
) {

    /**
     * No arguments are sent; the result is a list.
     */
    suspend fun getOwnerLatestOtpList(): Response<List<ResponseOwnerLatestOtpListItem>> {
        return networkLatestOtpHelper.getOwnerLatestOtpList()
    }
}
