/*
 * Lets callers depend on this interface instead of Retrofit for the driver profile endpoints; it
 * keeps their signatures and raw Response results.
 */
package com.melnotia.core.network.retrofit.api.driver.profile

import com.melnotia.core.network.model.driver.ResponseDriverProfile
import retrofit2.Response

interface DriverNetworkProfileHelper {

    suspend fun getDriverProfileDetails(): Response<ResponseDriverProfile>
    suspend fun getDriverProfilePicture(): Response<String>


}
