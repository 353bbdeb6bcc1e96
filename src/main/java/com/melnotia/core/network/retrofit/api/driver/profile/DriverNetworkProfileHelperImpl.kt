/*
 * Implements the profile helper by forwarding both calls to the injected DriverNetworkProfileApi
 * with no caching, so each call makes a new request.
 */
package com.melnotia.core.network.retrofit.api.driver.profile

import com.melnotia.core.network.model.driver.ResponseDriverProfile
import javax.inject.Inject
import retrofit2.Response

class DriverNetworkProfileHelperImpl @Inject constructor(
    private val driverNetworkProfileApi: DriverNetworkProfileApi,
) : DriverNetworkProfileHelper {

    override suspend  fun getDriverProfileDetails(): Response<ResponseDriverProfile> =
        driverNetworkProfileApi.getDriverProfileDetails()

    /**
     * The String body is returned untouched, and the caller decodes it.
     */
    override suspend  fun getDriverProfilePicture(): Response<String> =
        driverNetworkProfileApi.getDriverProfilePicture()

}
