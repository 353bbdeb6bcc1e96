/*
 * Exposes complaint lookups and the complaint-141 submission by forwarding each call to one
 * injected helper and returning its Response unchanged. The lookup methods take plain string
 * identifiers that are forwarded as given with no validation, so blank or malformed ids go
 * straight to the helper.
 */
package com.melnotia.core.network.repository.driver

import com.melnotia.core.network.model.driver.fuel.ResponseSearchTerminal
import com.melnotia.core.network.model.driver.riws.ResponseCFPCategorizedSubTitleItem
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.network.model.driver.riws.ResponseComplaintOrganization
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.model.driver.riws.ResponseCreateComplaint141
import com.melnotia.core.network.postModel.driver.PostCreateComplaint141
import com.melnotia.core.network.retrofit.api.driver.riws.NetworkRIWSHelper
import javax.inject.Inject
import retrofit2.Response

class DriverRIWSNetworkRepository @Inject constructor(
    private val networkRIWSHelper: NetworkRIWSHelper
) {
    suspend fun postCreateComplaint141(
        model: PostCreateComplaint141
    ): Response<ResponseCreateComplaint141> =
        networkRIWSHelper.postCreateComplaint141(model)

    suspend fun getCFPCategorizedSubTitles(
        fleetOrDriverType: String
    ): Response<List<ResponseCFPCategorizedSubTitleItem>> =
        networkRIWSHelper.getCFPCategorizedSubTitles(fleetOrDriverType)

    /**
     * The argument order is fleetOrDriverType then titleId, the reverse of getCTBSubTitles; both
     * are Strings, so swapping them still compiles and fails silently.
     */
    suspend fun getCFPSubTitles(
        fleetOrDriverType: String,
        titleId: String
    ): Response<List<ResponseCFPSubTitleItem>> =
        networkRIWSHelper.getCFPSubTitles(fleetOrDriverType, titleId)

    /**
     * titleId comes first here, unlike getCFPSubTitles; keep this order when passing to the
     * helper.
     */
    suspend fun getCTBSubTitles(
        titleId: String,
        fleetOrDriverType: String
    ): Response<List<ResponseCTBSubTitlesItem>> =
        networkRIWSHelper.getCTBSubTitles(titleId, fleetOrDriverType)

    /**
     * Returns the same ResponseSearchTerminal type as the fuel terminal search, with the url
     * passed through untouched.
     */
    suspend fun getOriginDestinationSearchName(
        url: String
    ): Response<ResponseSearchTerminal> =
        networkRIWSHelper.getOriginDestinationSearchName(url)

    /**
     * All three filters are forwarded as non-null strings in the order provinceId, titleId, name.
     */
    suspend fun getCompanies(
        provinceId: String,
        titleId: String,
        name: String
    ): Response<List<ResponseComplaints141CompaniesItem>> =
        networkRIWSHelper.getCompanies(provinceId, titleId, name)

    suspend fun getComplaintOrganization(): Response<ResponseComplaintOrganization> =
        networkRIWSHelper.getComplaintOrganization()
}
