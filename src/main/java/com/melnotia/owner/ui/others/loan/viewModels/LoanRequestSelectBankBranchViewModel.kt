/*
 * Keeps a borrower's chosen province, bank brand and bank branch in the SavedStateHandle, so the
 * picks outlive process recreation, and sends them as a new loan request. Each on...Entered method
 * writes three keys per pick: a display label wrapper, the id, and a nullable Create... copy of
 * that id. The public StateFlows are read from those same keys, so writing a key is how the screen
 * sees a change. postCreateNewOneOwnerLoanRequest reads the ids plus the three lateinit fields,
 * checks that a branch and a province are set, and reports progress through
 * responsePostCreateNewOneState.
 */
package com.melnotia.owner.ui.others.loan.viewModels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.owner.loan.ResponseCreateLoanBank
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBranchItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBrandItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanProvinceItem
import com.melnotia.core.network.postModel.PostOwnerLoanRequest
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R as coreR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoanRequestSelectBankBranchViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {


    /**
     * These three must be assigned before postCreateNewOneOwnerLoanRequest runs, since it reads
     * all of them for the request body; reading one unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eligibilityId: String
    lateinit var loanTypeId: String
    lateinit var dateOfBirth: String

    /**
     * getStateFlow returns a flow bound to the key, so a later write to "provinceLabel" through
     * the handle is emitted here; the key strings must match the writes exactly, including case.
     */
    var provinceLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow<InputWrapper>(
        "provinceLabel", InputWrapper()
    )
    /**
     * The empty-string default stands for "not chosen", which the isEmpty check in the post method
     * relies on.
     */
    var provinceId: StateFlow<String> = savedStateHandle.getStateFlow(
        "provinceId", ""
    )
    /**
     * Stays null until a province is picked, then holds the same id as provinceId.
     */
    var createProvinceId: StateFlow<String?> = savedStateHandle.getStateFlow<String?>(
        "CreateProvinceId", null
    )

    var bankBrandLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow<InputWrapper>(
        "bankBrandLabel", InputWrapper()
    )
    /**
     * The post method does not check this id for emptiness, unlike branch and province.
     */
    var bankBrandId: StateFlow<String> = savedStateHandle.getStateFlow(
        "bankBrandId", ""
    )
    var createBankBrandId: StateFlow<String?> = savedStateHandle.getStateFlow<String?>(
        "CreateBankBrandId", null
    )

    var bankBranchLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow<InputWrapper>(
        "bankBranchLabel", InputWrapper()
    )
    var bankBranchId: StateFlow<String> = savedStateHandle.getStateFlow(
        "bankBranchId", ""
    )
    var createBankBranchId: StateFlow<String?> = savedStateHandle.getStateFlow<String?>(
        "CreateBankBranchId", null
    )

    /**
     * copy keeps the wrapper's other fields and clears error, so a picked value drops its
     * earlier error.
     */
    fun onProvinceEntered(item: ResponseLoanProvinceItem) {
        savedStateHandle["provinceLabel"] =
            provinceLabel.value.copy(inputString = item.name, error = null)
        savedStateHandle["provinceId"] = item.provinceId
        savedStateHandle["CreateProvinceId"] = item.provinceId
    }

    fun onBankBrandEntered(item: ResponseLoanBankBrandItem) {
        savedStateHandle["bankBrandLabel"] =
            bankBrandLabel.value.copy(inputString = item.bankBrandName, error = null)
        savedStateHandle["bankBrandId"] = item.bankBrandId
        savedStateHandle["CreateBankBrandId"] = item.bankBrandId
    }

    fun onBankBranchEntered(item: ResponseLoanBankBranchItem) {
        savedStateHandle["bankBranchLabel"] =
            bankBranchLabel.value.copy(inputString = item.bankBranchName, error = null)
        savedStateHandle["bankBranchId"] = item.bankBranchId
        savedStateHandle["CreateBankBranchId"] = item.bankBranchId
    }

    /**
     * Starts at none and only changes when the request passes validation: loading first, then
     * success or error.
     */
    private val _responsePostCreateNewOneState = MutableStateFlow<UIState<ResponseCreateLoanBank?>>(
        UIState.none()
    )
    var responsePostCreateNewOneState: StateFlow<UIState<ResponseCreateLoanBank?>> =
        _responsePostCreateNewOneState.asStateFlow()

    fun postCreateNewOneOwnerLoanRequest() {
        // The repository call runs on the IO dispatcher; StateFlow emits may happen from any
        // thread.
        viewModelScope.launch(Dispatchers.IO) {

            // Both a branch and a province must be chosen before sending
            if (bankBranchId.value.isEmpty() || provinceId.value.isEmpty())
                // On this path the state flow is left untouched, so a screen watching it sees no
                // loading or error, only the RxBus warning.
                RxBus.get().post("RxBus_SHOW_WARNING", context.resources.getString(coreR.string.message_error_value_is_null))
            else {
                _responsePostCreateNewOneState.emit(UIState.loading())
                val response =
                    ownerVehiclesNetworkRepository.postCreateNewOneOwnerLoanRequest(
                        PostOwnerLoanRequest(
                            eligibilityId,
                            loanTypeId,
                            bankBranchId.value,
                            provinceId.value,
                            dateOfBirth
                        )
                    )
                // A success can carry a null body, matching the nullable type; any non-successful
                // response maps to an error with no payload.
                if (response.isSuccessful) _responsePostCreateNewOneState.emit(UIState.success(response.body()))
                else _responsePostCreateNewOneState.emit(UIState.error(null))
            }
        }
    }
}
