/*
 * Declares the Retrofit calls for company-owner complaints. The calls list the owner's own
 * complaints, create a complaint, and list complaints linked to a transfer document tracking code.
 */
package com.melnotia.core.network.retrofit.api.company.others

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.postModel.NewComplaintRegister
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NetworkCompanyOwnerOthersApi {

    @GET("api/complaint/my")
    suspend fun getOwnerComplaintList(): Response<List<ResponseComplaintListItem>>

    @POST("api/complaint/create")
    suspend fun postCreateNewOneComplaint(
        @Body model: NewComplaintRegister
    ): Response<ResponseCreateComplaint>

    /**
     * Retrofit substitutes trackingCode into the {trackingCode} path segment, URL-encoding it by
     * default.
     */
    @GET("api/complaint/GetByTransferDocumentTrackingCode/{trackingCode}")
    suspend fun getDocumentComplaintListByTrackingCode(
        @Path("trackingCode") trackingCode: String
    ): Response<List<ResponseComplaintListItem>>

}
