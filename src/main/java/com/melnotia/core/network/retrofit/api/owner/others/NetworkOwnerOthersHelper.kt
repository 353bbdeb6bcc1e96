/*
 * Declares the owner-side complaint, loan and good-distribution calls as a plain interface, so
 * callers can depend on it rather than on the Retrofit interface; NetworkOwnerOthersHelperImpl is
 * the implementation shown. Each method returns the raw Retrofit Response, which leaves status
 * checks and error-body handling to the caller. Most names and parameters match
 * NetworkOwnerOthersApi, but getRequestLoanVehicleList and the bankOrganizationUnitId parameter
 * are named differently here.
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

interface NetworkOwnerOthersHelper {

    /*---------------------------------------------------- complaint */

    suspend fun getOwnerComplaintList(): Response<List<ResponseComplaintListItem>>

    /**
     * The tracking code is forwarded unchanged and becomes a path segment of the complaint lookup.
     */
    suspend fun getDocumentComplaintListByTrackingCode(
        trackingCode: String
    ): Response<List<ResponseComplaintListItem>>


    suspend fun postCreateNewOneComplaint(
        model: NewComplaintRegister
    ): Response<ResponseCreateComplaint>

    /*---------------------------------------------------- loan */

    suspend fun getRequestLoanVehicleList(): Response<ResponseOwnerEligibleVehicles>

    suspend fun getLoanProvinceList(): Response<List<ResponseLoanProvinceItem>>


    /**
     * stateId is a province identifier, and the implementation forwards it as the ProvinceId query
     * value.
     */
    suspend fun getLoanBankBrandList(
        stateId: String
    ): Response<List<ResponseLoanBankBrandItem>>


    /**
     * bankOrganizationUnitId is passed by position into the BankBrandId query parameter, so it
     * must hold a bank brand id even though its name differs.
     */
    suspend fun getLoanBankBranchList(
        provinceId: String,
        bankOrganizationUnitId: String,
        bankBranchAddress: String,
        bankBranchCode: String
    ): Response<List<ResponseLoanBankBranchItem>>


    suspend fun postLoanNewOne(
        model: PostOwnerLoanRequest
    ): Response<ResponseCreateLoanBank>


    suspend fun getOwnerLoanInquiryById(
        id: String
    ): Response<ResponseOwnerLoanInquiry>


    /**
     * The result is Response<Unit>: there is no body to read, and only the status tells whether
     * the cancellation was accepted.
     */
    suspend fun putOwnerLoanCancelById(
        id: String,
        model: PutOwnerLoanCancel
    ): Response<Unit>


    suspend fun putOwnerLoanChangeBankBranchById(
        id: String,
        model: PutOwnerLoanChangeBankBranch
    ): Response<Unit>

    /*--------------------------------------------------------------------- good distribution */

    suspend fun getGoodDistributionRequestVehicles(): Response<ResponseGoodDistributionEligibleVehicles>


    suspend fun getGoodDistributionAvailableProvinces(
        id: String
    ): Response<List<ResponseGoodDistributionAvailableProvincesItem>>


    suspend fun postGoodDistributionCreateRequest(
        model: PostOwnerGoodDistributionCreateRequest
    ): Response<ResponseGoodDistributionCreateRequest>
}
