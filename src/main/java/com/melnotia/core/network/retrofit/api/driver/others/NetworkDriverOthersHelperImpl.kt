/*
 * Implements the remaining driver calls by passing each one straight to the injected Retrofit
 * interface with the same arguments. No state is kept between calls and no errors are caught.
 * Non-success statuses come back in the Response, and network failures reach the calling coroutine
 * as exceptions.
 */
package com.melnotia.core.network.retrofit.api.driver.others

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.model.driver.ResponseDriverPenaltiesListItem
import com.melnotia.core.network.model.driver.ResponseTrainingListItem
import com.melnotia.core.network.postModel.NewComplaintRegister
import com.melnotia.core.network.postModel.driver.PostUserLocation
import javax.inject.Inject
import retrofit2.Response

/**
 * The injected API is the only field, so the class holds no per-call state.
 */
class NetworkDriverOthersHelperImpl @Inject constructor(private val networkDriverOthersApi: NetworkDriverOthersApi) :
    NetworkDriverOthersHelper {
    override suspend fun getDriverTrainingList(): Response<List<ResponseTrainingListItem>> =
        networkDriverOthersApi.getDriverTrainingList()

    override suspend fun getDriverPenaltiesList(): Response<List<ResponseDriverPenaltiesListItem>> =
        networkDriverOthersApi.getDriverPenaltiesList()

    override suspend fun getDriverComplaintList(): Response<List<ResponseComplaintListItem>> =
        networkDriverOthersApi.getDriverComplaintList()

    /**
     * The tracking code is passed on without trimming or checks.
     */
    override suspend fun getDocumentComplaintListByTrackingCode(trackingCode: String): Response<List<ResponseComplaintListItem>> =
        networkDriverOthersApi.getDocumentComplaintListByTrackingCode(trackingCode)

    /**
     * The complaint model is sent as it is, and the Retrofit converter serializes it.
     */
    override suspend fun postCreateNewOneComplaint(model: NewComplaintRegister): Response<ResponseCreateComplaint> =
        networkDriverOthersApi.postCreateNewOneComplaint(model)

    /**
     * With a Unit body, only the status code tells whether the location was accepted.
     */
    override suspend fun postUserLocation(model: PostUserLocation): Response<Unit> =
        networkDriverOthersApi.postUserLocation(model)

}
