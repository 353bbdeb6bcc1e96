/*
 * Declares the Retrofit endpoints behind the RIWS helpers. There are six fixed routes under
 * api/Riws and odata, plus one call whose whole address comes from the caller. Every method
 * suspends and returns Retrofit's Response. An HTTP error status therefore arrives as an
 * unsuccessful Response rather than a thrown exception, while transport failures still throw.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface NetworkRIWSApi {

    @GET("api/Riws/CFPCategorizeSubTitles")
    suspend fun getCFPCategorizedSubTitles(
        @Query("FleetOrDriverType") fleetOrDriverType: String
    ): Response<List<ResponseCFPCategorizedSubTitleItem>>

    @GET("api/Riws/CFPSubTitles")
    suspend fun getCFPSubTitles(
        @Query("FleetOrDriverType") fleetOrDriverType: String
        , @Query("categorizeSubTitleID") titleId: String
    ): Response<List<ResponseCFPSubTitleItem>>


    /**
     * titleId is URL-encoded into the path while FleetOrDriverType goes in the query. For example,
     * ("5", "A") requests api/Riws/CTBSubTitles/5?FleetOrDriverType=A.
     */
    @GET("api/Riws/CTBSubTitles/{titleId}")
    suspend fun getCTBSubTitles(
        @Path("titleId") titleId: String,
        @Query("FleetOrDriverType") fleetOrDriverType: String
    ): Response<List<ResponseCTBSubTitlesItem>>

    @GET("odata/RiwsComplaintOrganization")
    suspend fun getComplaintOrganization(): Response<ResponseComplaintOrganization>

    @GET
    @Headers("Accept: application/json")
    suspend fun getOriginDestinationSearchName(
        @Url url: String
    ): Response<ResponseSearchTerminal>

    @POST("api/Riws/CreateComplaint")
    suspend fun postCreateComplaint141(
        @Body model: PostCreateComplaint141
    ): Response<ResponseCreateComplaint141>

    /**
     * All three queries are non-null Strings and are always sent, and an empty name goes out as
     * Name= rather than being dropped.
     */
    @GET("api/Riws/Companies")
    suspend fun getCompanies(
        @Query("ProvinceID") provinceId: String,
        @Query("TitleID") titleId: String,
        @Query("Name") name:String
    ): Response<List<ResponseComplaints141CompaniesItem>>
}
