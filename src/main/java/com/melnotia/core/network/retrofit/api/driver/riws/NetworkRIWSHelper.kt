/*
 * Abstracts the RIWS calls behind annotation-free suspend methods, so callers depend on this
 * contract instead of on NetworkRIWSApi. Results stay as Retrofit Response objects, and checking
 * isSuccessful and the body is left to callers.
 */
package com.melnotia.core.network.retrofit.api.driver.riws

import com.melnotia.core.network.model.driver.fuel.ResponseSearchTerminal
import com.melnotia.core.network.model.driver.riws.ResponseCFPCategorizedSubTitleItem
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.network.model.driver.riws.ResponseComplaintOrganization
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.model.driver.riws.ResponseCreateComplaint141
import com.melnotia.core.network.postModel.driver.PostCreateComplaint141

import retrofit2.Response

interface NetworkRIWSHelper {

    suspend fun postCreateComplaint141(
        model: PostCreateComplaint141
    ): Response<ResponseCreateComplaint141>

    suspend fun getCFPCategorizedSubTitles(
        fleetOrDriverType: String
    ): Response<List<ResponseCFPCategorizedSubTitleItem>>

    /**
     * The argument order here is fleetOrDriverType then titleId, the reverse of getCTBSubTitles
     * below. Both are Strings, so a swapped call still compiles.
     */
    suspend fun getCFPSubTitles(
        fleetOrDriverType: String
        , titleId: String
    ): Response<List<ResponseCFPSubTitleItem>>

    suspend fun getCTBSubTitles(
        titleId: String,
        fleetOrDriverType: String
    ): Response<List<ResponseCTBSubTitlesItem>>

    /**
     * url is the complete request address, not a path fragment.
     */
    suspend fun getOriginDestinationSearchName(
        url: String
    ): Response<ResponseSearchTerminal>

    suspend fun getCompanies(
        provinceId: String,
        titleId: String,
        name:String
    ): Response<List<ResponseComplaints141CompaniesItem>>

    suspend fun getComplaintOrganization(): Response<ResponseComplaintOrganization>

}
