/*
 * Collects the owner's complaint, bank loan and goods distribution requests and forwards each one
 * to a single injected NetworkOwnerOthersHelper. No method inspects or transforms data: arguments
 * go straight through and the helper's Retrofit Response comes back as is. HTTP status, error
 * bodies and thrown exceptions are therefore the caller's to handle. Each method is a suspend
 * function and must run inside a coroutine.
 */
package com.melnotia.core.network.repository.owner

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
import com.melnotia.core.network.retrofit.api.owner.others.NetworkOwnerOthersHelper
import javax.inject.Inject
import retrofit2.Response

class OwnerOthersNetworkRepository @Inject constructor(
    private val networkOthersHelper: NetworkOwnerOthersHelper
) {

    /**
     * Takes no filter argument; the returned list, empty or not, is passed back unchanged.
     */
    suspend fun getOwnerComplaintList(): Response<List<ResponseComplaintListItem>> {
        return networkOthersHelper.getOwnerComplaintList()
    }

    /**
     * Returns the same item type as the owner complaint list, but narrowed by the caller's
     * tracking code, which is forwarded without trimming or validation.
     */
    suspend fun getDocumentComplaintListByTrackingCode(trackingCode: String): Response<List<ResponseComplaintListItem>> {
        return networkOthersHelper.getDocumentComplaintListByTrackingCode(trackingCode)
    }

    suspend fun postCreateNewOneComplaint(model: NewComplaintRegister): Response<ResponseCreateComplaint> {
        return networkOthersHelper.postCreateNewOneComplaint(model)
    }

    suspend fun getRequestLoanVehicleList(): Response<ResponseOwnerEligibleVehicles> {
        return networkOthersHelper.getRequestLoanVehicleList()
    }

    suspend fun getLoanProvinceList(): Response<List<ResponseLoanProvinceItem>> {
        return networkOthersHelper.getLoanProvinceList()
    }

    suspend fun getLoanBankBrandList(stateId: String): Response<List<ResponseLoanBankBrandItem>> {
        return networkOthersHelper.getLoanBankBrandList(stateId)
    }

    /**
     * All four arguments are Strings forwarded by position, so their order must match the helper's
     * parameters; a swap would still compile and send the wrong filters.
     */
    suspend fun getLoanBankBranchList(
        provinceId: String,
        bankBrandId: String,
        bankBranchAddress: String,
        bankBranchCode: String
    ): Response<List<ResponseLoanBankBranchItem>> {
        return networkOthersHelper.getLoanBankBranchList(
            provinceId,
            bankBrandId,
            bankBranchAddress,
            bankBranchCode
        )
    }

    /**
     * The helper method this calls is named postLoanNewOne, so a search for one name will not find
     * the other.
     */
    suspend fun postCreateNewOneOwnerLoanRequest(model: PostOwnerLoanRequest): Response<ResponseCreateLoanBank> {
        return networkOthersHelper.postLoanNewOne(model)
    }

    suspend fun getOwnerLoanInquiryById(id: String): Response<ResponseOwnerLoanInquiry> {
        return networkOthersHelper.getOwnerLoanInquiryById(id)
    }

    /**
     * Response<Unit> carries no body to read, so callers can judge success only from the response
     * status.
     */
    suspend fun putOwnerLoanCancelById(id: String, model: PutOwnerLoanCancel): Response<Unit> {
        return networkOthersHelper.putOwnerLoanCancelById(id, model)
    }

    /**
     * The id selects the loan in the call and the model carries the new branch; both are passed to
     * the helper unchanged.
     */
    suspend fun putOwnerLoanChangeBankBranchById(
        id: String,
        model: PutOwnerLoanChangeBankBranch
    ): Response<Unit> {
        return networkOthersHelper.putOwnerLoanChangeBankBranchById(
            id,
            model
        )
    }

    suspend fun getGoodDistributionRequestVehicles(): Response<ResponseGoodDistributionEligibleVehicles> {
        return networkOthersHelper.getGoodDistributionRequestVehicles()
    }

    /**
     * Returns provinces for the given id. The id is forwarded without checks, so an empty or
     * unknown value reaches the helper as is.
     */
    suspend fun getGoodDistributionAvailableProvinces(id: String): Response<List<ResponseGoodDistributionAvailableProvincesItem>> {
        return networkOthersHelper.getGoodDistributionAvailableProvinces(id)
    }

    suspend fun postGoodDistributionCreateRequest(model: PostOwnerGoodDistributionCreateRequest): Response<ResponseGoodDistributionCreateRequest> {
        return networkOthersHelper.postGoodDistributionCreateRequest(model)
    }

}
