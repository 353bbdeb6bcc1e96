/*
 * Holds the form state for changing a loan type's bank branch and sends the change to the owner
 * network repository. Every field lives in SavedStateHandle, so it survives process recreation,
 * and each field is exposed as a StateFlow read back from it. The selection handlers write a
 * display label and the matching ids. updateDefaultValue seeds the form from an existing request.
 * putOwnerLoanChangeBankBranchById checks the form, sends it and reports progress through a UI
 * state flow. loanTypeId is written only by updateDefaultValue, so that call has to come before a
 * submit.
 */
package com.melnotia.owner.ui.others.loan.viewModels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBranchItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBrandItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanProvinceItem
import com.melnotia.core.network.postModel.PutOwnerLoanChangeBankBranch
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch


class UpdateBankBranchViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository,
    private val savedStateHandle: SavedStateHandle

) : ViewModel() {

    ////////////////////////////////////////////// Update Bank Branch //////////////////////////////////////////////

    var loanTypeId = savedStateHandle.getStateFlow("loanTypeId", "")
    /**
     * Each of these flows reflects its SavedStateHandle key, so writing savedStateHandle[key] is
     * how the handlers update it, and the key strings here and in the writes must match exactly.
     */
    var provinceLabel =
        savedStateHandle.getStateFlow("provinceLabel", InputWrapper())
    var provinceId =
        savedStateHandle.getStateFlow("provinceId", "")
    /**
     * The "Update…" keys hold a nullable copy of each chosen id, which stays null until a
     * selection or default is written; this class writes them but never reads them back.
     */
    var createProvinceId =
        savedStateHandle.getStateFlow<String?>("UpdateProvinceId", null)
    var bankBrandLabel =
        savedStateHandle.getStateFlow("bankBrandLabel", InputWrapper())
    var bankBrandId =
        savedStateHandle.getStateFlow("bankBrandId", "")
    var createBankBrandId =
        savedStateHandle.getStateFlow<String?>("UpdateBankBrandId", null)
    /**
     * updateDefaultValue never seeds the branch, so the branch label and id keep their defaults
     * until onBankBranchEntered runs.
     */
    var bankBranchLabel =
        savedStateHandle.getStateFlow("bankBranchLabel", InputWrapper())
    var bankBranchId =
        savedStateHandle.getStateFlow("bankBranchId", "")
    var createBankBranchId =
        savedStateHandle.getStateFlow<String?>("UpdateBankBranchId", null)

    /**
     * Starts at UIState.none(); a submit that passes validation moves it to loading, then to
     * success or error.
     */
    private val _responsePutChangeBankBranchState = MutableStateFlow<UIState<Unit?>>(UIState.none())
    var responsePutChangeBankBranchState = _responsePutChangeBankBranchState.asStateFlow()

    /**
     * Copying the current InputWrapper keeps its other fields while it replaces the shown text and
     * clears any validation error.
     */
    fun onProvinceEntered(item: ResponseLoanProvinceItem) {
        savedStateHandle["provinceLabel"] =
            provinceLabel.value.copy(inputString = item.name, error = null)
        savedStateHandle["provinceId"] = item.provinceId
        savedStateHandle["UpdateProvinceId"] = item.provinceId
    }

    fun onBankBrandEntered(item: ResponseLoanBankBrandItem) {
        savedStateHandle["bankBrandLabel"] =
            bankBrandLabel.value.copy(inputString = item.bankBrandName, error = null)
        savedStateHandle["bankBrandId"] = item.bankBrandId
        savedStateHandle["UpdateBankBrandId"] = item.bankBrandId
    }

    fun onBankBranchEntered(item: ResponseLoanBankBranchItem) {
        savedStateHandle["bankBranchLabel"] =
            bankBranchLabel.value.copy(inputString = item.bankBranchName, error = null)
        savedStateHandle["bankBranchId"] = item.bankBranchId
        savedStateHandle["UpdateBankBranchId"] = item.bankBranchId
    }

    fun putOwnerLoanChangeBankBranchById() {
        viewModelScope.launch(Dispatchers.IO) {

            when {

                // When either id is empty, a warning string is posted on the RxBus tag and the
                // state flow is left untouched, so observers see no loading.
                bankBranchId.value.isEmpty() or provinceId.value.isEmpty() -> {
                    RxBus.get().post(
                        "RxBus_SHOW_WARNING",
                        context.resources.getString(R.string.message_error_value_is_null)
                    )
                }

                else -> {
                    // emit on a MutableStateFlow does not suspend, so publishing from the IO
                    // dispatcher is fine.
                    _responsePutChangeBankBranchState.emit(UIState.loading())

                    val body = PutOwnerLoanChangeBankBranch(
                        provinceId.value,
                        bankBranchId.value
                    )

                    // The loan type id picks the target record, and the body carries the province
                    // id first and then the branch id.
                    val result = ownerVehiclesNetworkRepository.putOwnerLoanChangeBankBranchById(
                        loanTypeId.value,
                        body
                    )

                    // On success the response body is forwarded as-is, which may be null given the
                    // Unit? type; every other response becomes an error with no payload.
                    if (result.isSuccessful) {
                        _responsePutChangeBankBranchState.emit(UIState.success(result.body()))
                    } else {
                        _responsePutChangeBankBranchState.emit(UIState.error(null))
                    }
                }
            }
        }
    }

    /**
     * Seeds the province and bank brand from an existing request, clearing their errors and
     * filling both id keys for each.
     */
    fun updateDefaultValue(values: OwnerLoanRequestUpdateBankBranch) {
        savedStateHandle["loanTypeId"] = values.loanTypeId

        savedStateHandle["provinceLabel"] = provinceLabel.value.copy(
            inputString = values.provinceName,
            error = null
        )
        savedStateHandle["provinceId"] = values.provinceId
        savedStateHandle["UpdateProvinceId"] = values.provinceId

        savedStateHandle["bankBrandLabel"] =
            bankBrandLabel.value.copy(inputString = values.bankBrandName, error = null)
        savedStateHandle["bankBrandId"] = values.bankBrandId
        savedStateHandle["UpdateBankBrandId"] = values.bankBrandId
    }
}
