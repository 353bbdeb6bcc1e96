/*
 * Loads the bank brands for one state id and exposes loading, success or error to the sheet
 * through a state flow. Branch selection holds its filters in fields, but here the id is passed as
 * an argument, so nothing has to be set first.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBrandItem
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectBankBrandBottomSheetViewModel @Inject constructor(private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository) :
    ViewModel() {


    private val _listUiState: MutableStateFlow<UIState<List<ResponseLoanBankBrandItem?>?>> =
        MutableStateFlow(UIState.none())
    /**
     * Starts at none. Each getBankBrand call emits loading first, so a repeat call replaces the
     * shown list until the new result arrives.
     */
    var listUiState: StateFlow<UIState<List<ResponseLoanBankBrandItem?>?>> =
        _listUiState.asStateFlow()

    fun getBankBrand(stateID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _listUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getLoanBankBrandList(stateID)
            if (response.isSuccessful) {
                val data = response.body()
                // A successful status with no body counts as an error. An empty list is non-null,
                // so it still counts as success.
                if (data == null) {
                    _listUiState.emit(UIState.error(null))
                } else {
                    _listUiState.emit(UIState.success(data))
                }
            } else {
                _listUiState.emit(UIState.error(null))
            }

        }
    }
}
