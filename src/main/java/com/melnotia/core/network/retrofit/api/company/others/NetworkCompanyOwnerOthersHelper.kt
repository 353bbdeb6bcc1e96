package com.melnotia.core.network.retrofit.api.company.others

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.postModel.NewComplaintRegister
import retrofit2.Response

/**
 * Each call returns the raw Response. On a non-2xx status the body is null, so callers check
 * success before reading the list.
 */
interface NetworkCompanyOwnerOthersHelper {

    // get company owner self complaint list
    suspend fun getOwnerComplaintList(): Response<List<ResponseComplaintListItem>>

    // create one company owner complaint to server
    suspend fun postCreateNewOneComplaint(
        model: NewComplaintRegister
    ): Response<ResponseCreateComplaint>

    // get complaint list by transportation document tracking code
    suspend fun getDocumentComplaintListByTrackingCode(
        trackingCode: String
    ): Response<List<ResponseComplaintListItem>>

}
