/*
 * Gathers assorted driver calls (training, penalties, complaint lists, complaint creation and
 * location reporting) behind one injected helper. Every method forwards its argument and returns
 * the helper's Response unchanged, leaving status checks and body parsing to the caller.
 */
package com.melnotia.core.network.repository.driver

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.model.driver.ResponseDriverPenaltiesListItem
import com.melnotia.core.network.model.driver.ResponseTrainingListItem
import com.melnotia.core.network.postModel.NewComplaintRegister
import com.melnotia.core.network.postModel.driver.PostUserLocation
import com.melnotia.core.network.retrofit.api.driver.others.NetworkDriverOthersHelper
import javax.inject.Inject
import retrofit2.Response

class DriverOthersNetworkRepository @Inject constructor(
    private val networkDriverOthersHelper: NetworkDriverOthersHelper
) {

    suspend fun getDriverTrainingList(): Response<List<ResponseTrainingListItem>> =
        networkDriverOthersHelper.getDriverTrainingList()

    suspend fun getDriverPenaltiesList(): Response<List<ResponseDriverPenaltiesListItem>> =
        networkDriverOthersHelper.getDriverPenaltiesList()

    suspend fun getDriverComplaintList(): Response<List<ResponseComplaintListItem>> =
        networkDriverOthersHelper.getDriverComplaintList()

    /**
     * Returns the same list item type as getDriverComplaintList, but for one tracking code that is
     * passed through as given.
     */
    suspend fun getDocumentComplaintListByTrackingCode(
        trackingCode: String
    ): Response<List<ResponseComplaintListItem>> =
        networkDriverOthersHelper.getDocumentComplaintListByTrackingCode(trackingCode)

    suspend fun postCreateNewOneComplaint(
        model: NewComplaintRegister
    ): Response<ResponseCreateComplaint> =
        networkDriverOthersHelper.postCreateNewOneComplaint(model)

    /**
     * Response<Unit> carries no body of interest, so a caller can learn only from its status
     * whether the location was accepted.
     */
    suspend fun postUserLocation(
        model: PostUserLocation
    ): Response<Unit> =
        networkDriverOthersHelper.postUserLocation(model)
}
