/*
 * Implements NetworkCompanyOwnerOthersHelper as a pass-through. Each method returns the Response
 * from the matching NetworkCompanyOwnerOthersApi call untouched, so HTTP errors and empty bodies
 * reach the caller unchanged.
 */
package com.melnotia.core.network.retrofit.api.company.others

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.postModel.NewComplaintRegister
import javax.inject.Inject
import retrofit2.Response

class NetworkCompanyOwnerOthersHelperImpl @Inject constructor(
    private val networkCompanyOwnerOthersApi: NetworkCompanyOwnerOthersApi
) : NetworkCompanyOwnerOthersHelper {

    override suspend fun getOwnerComplaintList(): Response<List<ResponseComplaintListItem>> =
        networkCompanyOwnerOthersApi.getOwnerComplaintList()

    /**
     * The tracking code is handed on without any check or trimming here.
     */
    override suspend fun getDocumentComplaintListByTrackingCode(trackingCode: String): Response<List<ResponseComplaintListItem>> =
        networkCompanyOwnerOthersApi.getDocumentComplaintListByTrackingCode(trackingCode)


    override suspend fun postCreateNewOneComplaint(model: NewComplaintRegister): Response<ResponseCreateComplaint> =
        networkCompanyOwnerOthersApi.postCreateNewOneComplaint(model)

}
