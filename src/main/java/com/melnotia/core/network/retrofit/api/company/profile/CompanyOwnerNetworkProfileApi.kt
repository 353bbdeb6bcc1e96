/*
 * Declares the company owner's profile-details and profile-picture calls. Their paths come from
 * CompanyApiEndPoint constants rather than inline strings.
 */
package com.melnotia.core.network.retrofit.api.company.profile

import com.melnotia.core.network.model.companyOwner.ResponseCompanyOwnerProfile
import com.melnotia.core.network.retrofit.api.company.CompanyApiEndPoint
import retrofit2.Response
import retrofit2.http.GET

/**
 * Because getOwnerProfilePicture returns Response<String>, the Retrofit instance needs a converter
 * that can turn the body into a String.
 */
interface CompanyOwnerNetworkProfileApi {

    // get company owner details from server
    @GET(CompanyApiEndPoint.API_COMPANY_OWNER_PROFILE)
    suspend fun getOwnerProfileDetails(): Response<ResponseCompanyOwnerProfile>

    // get company owner profile picture
    @GET(CompanyApiEndPoint.API_COMPANY_OWNER_PROFILE_PICTURE)
    suspend fun getOwnerProfilePicture(): Response<String>
}
