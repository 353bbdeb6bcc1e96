/*
 * Exposes the same two owner profile fetches as the Retrofit interface, with identical signatures
 * and Response results.
 */
package com.melnotia.core.network.retrofit.api.owner.profile

import com.melnotia.core.network.model.owner.ResponseOwnerProfile
import retrofit2.Response

interface OwnerNetworkProfileHelper {

    suspend fun getOwnerProfileDetails(
    ): Response<ResponseOwnerProfile>

    suspend fun getOwnerProfilePicture(
    ): Response<String>

}
