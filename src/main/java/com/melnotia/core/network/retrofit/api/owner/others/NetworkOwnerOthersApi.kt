/*
 * Declares the Retrofit endpoints for an owner's complaints, loan requests and good-distribution
 * requests; Retrofit generates the implementation, and NetworkOwnerOthersHelperImpl wraps it.
 * Every method is a suspend call that returns Response<T>, so a non-2xx status does not throw:
 * callers check isSuccessful and read body() or errorBody(), while transport failures still throw.
 * Paths without a leading slash resolve relative to the base URL, and @Path values are URL-encoded
 * before they are substituted.
 */
package com.melnotia.core.network.retrofit.api.owner.others

import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.model.ResponseCreateComplaint
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionCreateRequest
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionEligibleVehicles
import com.melnotia.core.network.model.owner.loan.ResponseCreateLoanBank
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBranchItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBrandItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanProvinceItem
import com.melnotia.core.network.model.owner.loan.ResponseOwnerEligibleVehicles
import com.melnotia.core.network.model.owner.loan.ResponseOwnerLoanInquiry
import com.melnotia.core.network.postModel.NewComplaintRegister
import com.melnotia.core.network.postModel.PostOwnerLoanRequest
import com.melnotia.core.network.postModel.PutOwnerLoanCancel
import com.melnotia.core.network.postModel.PutOwnerLoanChangeBankBranch
import com.melnotia.core.network.postModel.owner.PostOwnerGoodDistributionCreateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NetworkOwnerOthersApi {

    /*-------------------------------------------------------------------------------- complaint */

    @GET("api/complaint/my")
    suspend fun getOwnerComplaintList(): Response<List<ResponseComplaintListItem>>


    /**
     * The tracking code is percent-encoded into a single path segment, so a code containing a
     * slash is sent as %2F rather than splitting the path.
     */
    @GET("api/complaint/GetByTransferDocumentTrackingCode/{trackingCode}")
    suspend fun getDocumentComplaintListByTrackingCode(
        @Path("trackingCode") trackingCode: String
    ): Response<List<ResponseComplaintListItem>>


    @POST("api/complaint/create")
    suspend fun postCreateNewOneComplaint(
        @Body model: NewComplaintRegister
    ): Response<ResponseCreateComplaint>

    /*------------------------------------------------------------------------------------ loan */

    @GET("/api/Loan/EligibleVehicles")
    suspend fun getLoanRequestVehicles(): Response<ResponseOwnerEligibleVehicles>


    @GET("api/Loan/Provinces")
    suspend fun getLoanProvinceList(): Response<List<ResponseLoanProvinceItem>>


    /**
     * The stateId argument is sent under the ProvinceId query key, and because it is non-null, an
     * empty string still yields ProvinceId= in the URL rather than dropping the key.
     */
    @GET("api/Loan/BankBrands")
    suspend fun getLoanBankBrandList(
        @Query("ProvinceId") stateId: String
    ): Response<List<ResponseLoanBankBrandItem>>


    /**
     * None of the four filters is nullable, so all four keys are always sent, with empty strings
     * going out as empty values; all are Strings, so swapped arguments still compile.
     */
    @GET("api/Loan/BankBranches")
    suspend fun getLoanBankBranchList(
        @Query("ProvinceId") provinceId: String,
        @Query("BankBrandId") bankBrandId: String,
        @Query("BankBranchAddress") bankBranchAddress: String,
        @Query("BankBranchCode") bankBranchCode: String
    ): Response<List<ResponseLoanBankBranchItem>>


    @POST("api/Loan/Submit")
    suspend fun postLoanNewOne(
        @Body model: PostOwnerLoanRequest
    ): Response<ResponseCreateLoanBank>


    @GET("api/Loan/Inquiry/{id}")
    suspend fun getOwnerLoanInquiryById(
        @Path("id") id: String
    ): Response<ResponseOwnerLoanInquiry>


    /**
     * The leading slash makes Retrofit resolve this path from the host root and discard any path
     * segment of the base URL, unlike most endpoints here; with a Unit result no body is read, so
     * only the status code shows success.
     */
    @PUT("/api/Loan/Cancel/{id}")
    suspend fun putOwnerLoanCancelById(
        @Path("id") id: String,
        @Body model: PutOwnerLoanCancel
    ): Response<Unit>


    @PUT("api/Loan/ChangeBankBranch/{id}")
    suspend fun putOwnerLoanChangeBankBranchById(
        @Path("id") id: String,
        @Body model: PutOwnerLoanChangeBankBranch
    ): Response<Unit>

    /*--------------------------------------------------------------------- good distribution */

    @GET("api/GoodDistribution/EligibleVehicles")
    suspend fun getGoodDistributionRequestVehicles(): Response<ResponseGoodDistributionEligibleVehicles>


    /**
     * Unlike the loan flow's single province list, provinces here are requested for the id placed
     * in the path.
     */
    @GET("api/GoodDistribution/AvailableProvinces/{id}")
    suspend fun getGoodDistributionAvailableProvinces(
        @Path("id") id: String
    ): Response<List<ResponseGoodDistributionAvailableProvincesItem>>


    @POST("api/GoodDistribution/CreateRequest")
    suspend fun postGoodDistributionCreateRequest(
        @Body model: PostOwnerGoodDistributionCreateRequest
    ): Response<ResponseGoodDistributionCreateRequest>
}
