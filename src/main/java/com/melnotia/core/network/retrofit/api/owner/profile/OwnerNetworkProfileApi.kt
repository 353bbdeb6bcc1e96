/*
 * Declares the Retrofit GET calls for the owner's profile details and profile picture, each
 * returning the raw Response to callers.
 */
package com.melnotia.core.network.retrofit.api.owner.profile

import com.melnotia.core.network.model.owner.ResponseOwnerProfile
import retrofit2.Response
import retrofit2.http.GET

interface OwnerNetworkProfileApi {

    @GET("api/Owner/Profile")
    suspend fun getOwnerProfileDetails(
    ): Response<ResponseOwnerProfile>

    @GET("api/Owner/ProfilePicture")
    suspend fun getOwnerProfilePicture(
    ): Response<String>

}
