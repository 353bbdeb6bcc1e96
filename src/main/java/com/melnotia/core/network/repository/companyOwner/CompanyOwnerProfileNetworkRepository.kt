/*
 * Delegates profile detail and picture requests to CompanyOwnerNetworkProfileHelper, returning
 * each Retrofit Response unchanged.
 */
package com.melnotia.core.network.repository.companyOwner

import com.melnotia.core.network.model.companyOwner.ResponseCompanyOwnerProfile
import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileHelper
import javax.inject.Inject
import retrofit2.Response

class CompanyOwnerProfileNetworkRepository @Inject constructor(
    private val ownerNetworkProfileHelper: CompanyOwnerNetworkProfileHelper
) {

    suspend fun getOwnerProfileDetails(): Response<ResponseCompanyOwnerProfile> {
        return ownerNetworkProfileHelper.getOwnerProfileDetails()
    }

    /**
     * The picture comes back as a String body, not as a parsed model or raw bytes.
     */
    suspend fun getOwnerProfilePicture(): Response<String> {
        return ownerNetworkProfileHelper.getOwnerProfilePicture()
    }
}
