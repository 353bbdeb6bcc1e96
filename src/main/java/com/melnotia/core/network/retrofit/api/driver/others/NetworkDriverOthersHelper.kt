/*
 * Lets callers depend on this interface instead of Retrofit for the remaining driver endpoints.
 * The signatures match the API one to one, including the raw Response wrapper, so callers still
 * handle errors themselves.
 */
package com.melnotia.core.network.retrofit.api.driver.others

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.model.driver.ResponseDriverPenaltiesListItem
import com.melnotia.core.network.model.driver.ResponseTrainingListItem
import com.melnotia.core.network.postModel.NewComplaintRegister
import com.melnotia.core.network.postModel.driver.PostUserLocation
import retrofit2.Response

interface NetworkDriverOthersHelper {

    suspend fun getDriverTrainingList(): Response<List<ResponseTrainingListItem>>

    suspend fun getDriverPenaltiesList(): Response<List<ResponseDriverPenaltiesListItem>>

    suspend fun getDriverComplaintList(): Response<List<ResponseComplaintListItem>>

    /**
     * Uses the same item type as getDriverComplaintList, so both results can go through the same
     * handling.
     */
    suspend fun getDocumentComplaintListByTrackingCode(trackingCode: String): Response<List<ResponseComplaintListItem>>

    suspend fun postCreateNewOneComplaint(model: NewComplaintRegister): Response<ResponseCreateComplaint>

    /**
     * The result carries no body, so callers can only check isSuccessful or read the error body.
     */
    suspend fun postUserLocation(model: PostUserLocation): Response<Unit>


}
