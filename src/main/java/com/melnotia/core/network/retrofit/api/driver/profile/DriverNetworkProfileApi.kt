/*
 * Declares the two Retrofit endpoints that fetch the driver's profile details and profile picture.
 */
package com.melnotia.core.network.retrofit.api.driver.profile

import com.melnotia.core.network.model.driver.ResponseDriverProfile
import retrofit2.Response
import retrofit2.http.GET

interface DriverNetworkProfileApi {

    @GET("api/Driver/Profile")
    suspend fun getDriverProfileDetails(): Response<ResponseDriverProfile>

    /**
     * The picture is typed as Response<String>, so the configured converters must be able to
     * produce a String body.
     */
    @GET("api/Driver/ProfilePicture")
    suspend fun getDriverProfilePicture(): Response<String>


}
