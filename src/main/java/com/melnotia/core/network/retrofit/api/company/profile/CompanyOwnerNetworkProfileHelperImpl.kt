/*
 * Forwards both profile requests to the injected CompanyOwnerNetworkProfileApi and returns its
 * Response unchanged.
 */
package com.melnotia.core.network.retrofit.api.company.profile

import com.melnotia.core.network.model.companyOwner.ResponseCompanyOwnerProfile
import javax.inject.Inject
import retrofit2.Response

/**
 * The class keeps no state beyond the injected API, so no profile data is cached here.
 */
class CompanyOwnerNetworkProfileHelperImpl @Inject constructor(
    private val driverNetworkProfileApi: CompanyOwnerNetworkProfileApi
) : CompanyOwnerNetworkProfileHelper {

    override suspend fun getOwnerProfileDetails(): Response<ResponseCompanyOwnerProfile> =
        driverNetworkProfileApi.getOwnerProfileDetails()

    override suspend fun getOwnerProfilePicture(): Response<String> =
        driverNetworkProfileApi.getOwnerProfilePicture()

}
