/*
 * Loads bank branches filtered by province, bank brand, address and code, and publishes the result
 * through a state flow. getBankBranch reads the four filter fields when it runs, so the caller
 * must assign them first. Each call emits loading, then either success with the list or error.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBranchItem
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectBankBranchBottomSheetViewModel @Inject constructor(private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository) :
    ViewModel() {

    /**
     * An empty string is passed to the repository as it is. The code does not drop a filter that
     * was never set.
     */
    var provinceId: String = ""
    var bankBrandId: String = ""
    var bankBranchAddress:String = ""
    var bankBranchCode:String = ""


    private val _listUiState: MutableStateFlow<UIState<List<ResponseLoanBankBranchItem?>?>> =
        MutableStateFlow(UIState.none())
    var listUiState: StateFlow<UIState<List<ResponseLoanBankBranchItem?>?>> =
        _listUiState.asStateFlow()

    fun getBankBranch() {
        viewModelScope.launch(Dispatchers.IO) {
            _listUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getLoanBankBranchList(
                provinceId,
                bankBrandId,
                bankBranchAddress,
                bankBranchCode
            )
            if (response.isSuccessful) {
                val data = response.body()
                // A successful status with no body counts as an error here. In the cancel request,
                // a missing body still counts as success.
                if (data == null) {
                    _listUiState.emit(UIState.error(null))
                } else {
                    _listUiState.emit(UIState.success(data))
                }
            } else {
                // Errors carry no message, so the sheet cannot tell a failed status from a missing
                // body.
                _listUiState.emit(UIState.error(null))
            }

        }
    }
}
