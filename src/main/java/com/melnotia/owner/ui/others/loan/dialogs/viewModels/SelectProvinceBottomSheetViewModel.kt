/*
 * Loads the loan province list for a bottom sheet and reports progress through a state flow.
 * getProvince runs the repository request on the IO dispatcher and emits loading first. It then
 * emits success with the list sorted by name, or error with no payload.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.owner.loan.ResponseLoanProvinceItem
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectProvinceBottomSheetViewModel @Inject constructor(private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository) :
    ViewModel() {

    /**
     * Holds the none state until getProvince is first called; each later call emits loading again
     * and repeats the whole sequence.
     */
    private val _listUiState = MutableStateFlow<UIState<List<ResponseLoanProvinceItem>?>>(UIState.none())
    var listUiState: StateFlow<UIState<List<ResponseLoanProvinceItem>?>> = _listUiState.asStateFlow()

    fun getProvince() {
        viewModelScope.launch(Dispatchers.IO) {
            _listUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getLoanProvinceList()
            if (response.isSuccessful) {
                // A null body emits the error state.
                response.body()?.apply {
                    // Sorting by name reorders items named "B", "A" to "A", "B", so the sheet is
                    // alphabetical whatever order the server sends.
                    val sortedList = sortedBy { it.name }
                    _listUiState.emit(UIState.success(sortedList))
                } ?: _listUiState.emit(UIState.error(null))
            } else {
                // Unsuccessful responses also reach the error state with a null payload, the same
                // as a null body.
                _listUiState.emit(UIState.error(null))
            }
        }
    }
}
