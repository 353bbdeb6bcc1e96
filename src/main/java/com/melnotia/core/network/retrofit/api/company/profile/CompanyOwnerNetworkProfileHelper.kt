package com.melnotia.core.network.retrofit.api.company.profile

import com.melnotia.core.network.model.companyOwner.ResponseCompanyOwnerProfile
import retrofit2.Response

/**
 * Responses come back unwrapped, so callers read isSuccessful and body themselves.
 */
interface CompanyOwnerNetworkProfileHelper {
    // get company owner profile details from server
    suspend fun getOwnerProfileDetails(): Response<ResponseCompanyOwnerProfile>

    // get company owner profile picture
    suspend fun getOwnerProfilePicture(): Response<String>
}
