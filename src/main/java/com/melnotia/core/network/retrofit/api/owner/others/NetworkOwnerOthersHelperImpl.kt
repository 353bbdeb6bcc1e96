/*
 * Implements NetworkOwnerOthersHelper by forwarding each call unchanged to the injected Retrofit
 * NetworkOwnerOthersApi and returning its Response as is. No method adds retries, error mapping,
 * caching or a dispatcher switch; Retrofit's suspend support already runs the request
 * asynchronously, and IOException or conversion failures propagate to the caller. The class keeps
 * no mutable state beyond the API reference.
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
import javax.inject.Inject
import retrofit2.Response

/**
 * The API arrives through constructor injection, so the Retrofit instance and its base URL are set
 * wherever that binding is provided.
 */
class NetworkOwnerOthersHelperImpl @Inject constructor(
    private val networkOwnerOthersApi: NetworkOwnerOthersApi
) : NetworkOwnerOthersHelper {

    /*---------------------------------------------------------------------------- complaint */

    override suspend fun getOwnerComplaintList(): Response<List<ResponseComplaintListItem>> {
        return networkOwnerOthersApi.getOwnerComplaintList()
    }

    override suspend fun getDocumentComplaintListByTrackingCode(trackingCode: String): Response<List<ResponseComplaintListItem>> {
        return networkOwnerOthersApi.getDocumentComplaintListByTrackingCode(trackingCode)
    }

    override suspend fun postCreateNewOneComplaint(model: NewComplaintRegister): Response<ResponseCreateComplaint> {
        return networkOwnerOthersApi.postCreateNewOneComplaint(model)
    }

    /*-------------------------------------------------------------------------------- loan */

    override suspend fun getRequestLoanVehicleList(): Response<ResponseOwnerEligibleVehicles> {
        // The helper's getRequestLoanVehicleList maps onto the API's getLoanRequestVehicles, which
        // requests the root-relative /api/Loan/EligibleVehicles path.
        return networkOwnerOthersApi.getLoanRequestVehicles()
    }

    override suspend fun getLoanProvinceList(): Response<List<ResponseLoanProvinceItem>> {
        return networkOwnerOthersApi.getLoanProvinceList()
    }

    override suspend fun getLoanBankBrandList(stateId: String): Response<List<ResponseLoanBankBrandItem>> {
        // stateId goes out as the ProvinceId query parameter.
        return networkOwnerOthersApi.getLoanBankBrandList(stateId)
    }

    override suspend fun getLoanBankBranchList(
        provinceId: String,
        bankOrganizationUnitId: String,
        bankBranchAddress: String,
        bankBranchCode: String
    ): Response<List<ResponseLoanBankBranchItem>> {
        // The arguments are positional and all Strings: bankOrganizationUnitId lands in
        // BankBrandId, and reordering them here would, for example, send the branch code as the
        // brand id without a compile error.
        return networkOwnerOthersApi.getLoanBankBranchList(
            provinceId, bankOrganizationUnitId, bankBranchAddress, bankBranchCode
        )
    }

    override suspend fun postLoanNewOne(model: PostOwnerLoanRequest): Response<ResponseCreateLoanBank> {
        return networkOwnerOthersApi.postLoanNewOne(model)
    }

    override suspend fun getOwnerLoanInquiryById(id: String): Response<ResponseOwnerLoanInquiry> {
        return networkOwnerOthersApi.getOwnerLoanInquiryById(id)
    }

    override suspend fun putOwnerLoanCancelById(
        id: String,
        model: PutOwnerLoanCancel
    ): Response<Unit> {
        // The PUT goes to the root-relative /api/Loan/Cancel path with the model as its body; with
        // the empty Unit result, callers must rely on isSuccessful.
        return networkOwnerOthersApi.putOwnerLoanCancelById(id, model)
    }

    override suspend fun putOwnerLoanChangeBankBranchById(
        id: String,
        model: PutOwnerLoanChangeBankBranch
    ): Response<Unit> {
        // Only the id travels in the path and the model in the body; as with cancel, success is
        // read from the status code.
        return networkOwnerOthersApi.putOwnerLoanChangeBankBranchById(id, model)
    }

    /*-------------------------------------------------------------------- good distribution */

    override suspend fun getGoodDistributionRequestVehicles(): Response<ResponseGoodDistributionEligibleVehicles> {
        return networkOwnerOthersApi.getGoodDistributionRequestVehicles()
    }

    override suspend fun getGoodDistributionAvailableProvinces(id: String): Response<List<ResponseGoodDistributionAvailableProvincesItem>> {
        return networkOwnerOthersApi.getGoodDistributionAvailableProvinces(id)
    }

    override suspend fun postGoodDistributionCreateRequest(model: PostOwnerGoodDistributionCreateRequest): Response<ResponseGoodDistributionCreateRequest> {
        // The creation result comes back in body() only on a successful status; otherwise
        // errorBody() carries the server's response.
        return networkOwnerOthersApi.postGoodDistributionCreateRequest(model)
    }
}
