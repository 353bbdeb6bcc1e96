/*
 * Forwards profile detail and picture requests to one injected helper and returns its Responses
 * unchanged; the picture arrives as a String body rather than a byte stream.
 */
package com.melnotia.core.network.repository.driver

import com.melnotia.core.network.model.driver.ResponseDriverProfile
import com.melnotia.core.network.retrofit.api.driver.profile.DriverNetworkProfileHelper
import javax.inject.Inject
import retrofit2.Response

class DriverProfileNetworkRepository @Inject constructor(
    private val profileHelper: DriverNetworkProfileHelper
) {
    suspend fun getDriverProfileDetails(): Response<ResponseDriverProfile> =
        profileHelper.getDriverProfileDetails()

    suspend fun getDriverProfilePicture(): Response<String> =
        profileHelper.getDriverProfilePicture()
}
