/*
 * Reads the owner's profile through OwnerNetworkProfileHelper: the details come back as a typed
 * model and the picture as a raw String body. Each is returned as the helper's Retrofit Response,
 * with no parsing here.
 */
package com.melnotia.core.network.repository.owner

import com.melnotia.core.network.model.owner.ResponseOwnerProfile
import com.melnotia.core.network.retrofit.api.owner.profile.OwnerNetworkProfileHelper
import javax.inject.Inject
import retrofit2.Response

class OwnerProfileNetworkRepository @Inject constructor(
    private val ownerNetworkProfileHelper: OwnerNetworkProfileHelper
) {

    suspend fun getOwnerProfileDetails(): Response<ResponseOwnerProfile> {
        return ownerNetworkProfileHelper.getOwnerProfileDetails()
    }

    suspend fun getOwnerProfilePicture(): Response<String> {
        return ownerNetworkProfileHelper.getOwnerProfilePicture()
    }

}
