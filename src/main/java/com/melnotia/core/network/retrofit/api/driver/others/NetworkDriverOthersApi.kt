/*
 * Declares the Retrofit endpoints for driver data outside login and profile: training and penalty
 * lists, the driver's own complaints, complaints for one tracking code, creating a complaint, and
 * posting the driver's location. The list endpoints decode the body into a Kotlin List. Each call
 * returns the raw Response.
 */
package com.melnotia.core.network.retrofit.api.driver.others

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.model.driver.ResponseDriverPenaltiesListItem
import com.melnotia.core.network.model.driver.ResponseTrainingListItem
import com.melnotia.core.network.postModel.NewComplaintRegister
import com.melnotia.core.network.postModel.driver.PostUserLocation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NetworkDriverOthersApi {

    @GET("api/Inquiry/DriverTraining")
    suspend fun getDriverTrainingList(): Response<List<ResponseTrainingListItem>>

    @GET("api/Inquiry/DriverPenalties")
    suspend fun getDriverPenaltiesList(): Response<List<ResponseDriverPenaltiesListItem>>

    @GET("api/complaint/my")
    suspend fun getDriverComplaintList(): Response<List<ResponseComplaintListItem>>

    /**
     * trackingCode is inserted into the path and URL-encoded by Retrofit, so reserved characters
     * such as '/' are escaped instead of adding path segments.
     */
    @GET("api/complaint/GetByTransferDocumentTrackingCode/{trackingCode}")
    suspend fun getDocumentComplaintListByTrackingCode(@Path("trackingCode") trackingCode: String): Response<List<ResponseComplaintListItem>>

    @POST("api/complaint/create")
    suspend fun postCreateNewOneComplaint(@Body model: NewComplaintRegister): Response<ResponseCreateComplaint>

    /**
     * Response<Unit> discards the body, so only the status code shows whether the post worked.
     */
    @POST("api/Driver/SOS")
    suspend fun postUserLocation(@Body model: PostUserLocation): Response<Unit>


}
