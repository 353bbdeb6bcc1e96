/*
 * Implements NetworkRIWSHelper by forwarding each call, with the same arguments in the same order,
 * to the injected NetworkRIWSApi. Nothing here retries, caches, validates or maps. The Response,
 * including any non-success status, reaches the caller as Retrofit produced it, and network or
 * conversion exceptions propagate out of the suspend call.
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

import javax.inject.Inject

import retrofit2.Response

class NetworkRIWSHelperImpl @Inject constructor(
    private val networkRIWSApi: NetworkRIWSApi
) : NetworkRIWSHelper {

    override suspend fun postCreateComplaint141(model: PostCreateComplaint141): Response<ResponseCreateComplaint141> {
        return networkRIWSApi.postCreateComplaint141(model)
    }

    override suspend fun getCFPCategorizedSubTitles(fleetOrDriverType: String): Response<List<ResponseCFPCategorizedSubTitleItem>> {
        return networkRIWSApi.getCFPCategorizedSubTitles(fleetOrDriverType)
    }

    override suspend fun getCFPSubTitles(
        fleetOrDriverType: String,
        titleId: String
    ): Response<List<ResponseCFPSubTitleItem>> {
        return networkRIWSApi.getCFPSubTitles(fleetOrDriverType, titleId)
    }

    override suspend fun getCTBSubTitles(
        titleId: String,
        fleetOrDriverType: String,
    ): Response<List<ResponseCTBSubTitlesItem>> {
        // titleId comes first here, matching both the helper and the API signature. Reordering
        // only one side would put the two Strings in the wrong slots without a compile error.
        return networkRIWSApi.getCTBSubTitles(titleId, fleetOrDriverType)
    }

    override suspend fun getOriginDestinationSearchName(url: String): Response<ResponseSearchTerminal> {
        // url is handed on untouched, so any encoding or choice of base address must be done by
        // the caller.
        return networkRIWSApi.getOriginDestinationSearchName(url)
    }

    override suspend fun getCompanies(
        provinceId: String,
        titleId: String,
        name:String
    ): Response<List<ResponseComplaints141CompaniesItem>> {
        return networkRIWSApi.getCompanies(provinceId, titleId,name)
    }

    override suspend fun getComplaintOrganization(): Response<ResponseComplaintOrganization> {
        return networkRIWSApi.getComplaintOrganization()
    }

}
