/*
 * Implements the profile helper by forwarding each call unchanged to the injected Retrofit
 * interface, adding no mapping, caching or error handling.
 */
package com.melnotia.core.network.retrofit.api.owner.profile

import com.melnotia.core.network.model.owner.ResponseOwnerProfile
import javax.inject.Inject
import retrofit2.Response

/**
 * Built by the injector; driverNetworkProfileApi holds the OwnerNetworkProfileApi instance that
 * both methods call.
 */
class OwnerNetworkProfileHelperImpl @Inject constructor(
    private val driverNetworkProfileApi: OwnerNetworkProfileApi
): OwnerNetworkProfileHelper {

    override suspend fun getOwnerProfileDetails(): Response<ResponseOwnerProfile> {
        return driverNetworkProfileApi.getOwnerProfileDetails()
    }

    override suspend fun getOwnerProfilePicture(): Response<String> {
        return driverNetworkProfileApi.getOwnerProfilePicture()
    }

}
