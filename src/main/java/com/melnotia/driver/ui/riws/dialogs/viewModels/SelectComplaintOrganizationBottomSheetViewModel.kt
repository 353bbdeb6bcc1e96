/*
 * Fetches complaint organizations from the repository on the IO dispatcher and publishes them
 * through listUiState, moving from none to loading and then to success or error. Nothing runs
 * until getComplaintOrganization is called, and each call starts its own independent fetch.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectComplaintOrganizationBottomSheetViewModel @Inject constructor(
    private val riwsNetworkRepository: DriverRIWSNetworkRepository
) : ViewModel() {

    private val _listUiState =
        MutableStateFlow<UIState<List<ComplaintOrganizationValueItem>?>>(UIState.none())
    var listUiState: StateFlow<UIState<List<ComplaintOrganizationValueItem>?>> = _listUiState.asStateFlow()

    fun getComplaintOrganization() {
        viewModelScope.launch(Dispatchers.IO) {
            _listUiState.emit(UIState.loading())
            val response = riwsNetworkRepository.getComplaintOrganization()
            if (response.isSuccessful) {
                // Items are sorted by code in ascending order, so the sheet's order does not
                // depend on the order the server returns.
                response.body()?.let { complaintOrganization ->
                    val listSorted =
                        complaintOrganization.value.sortedBy { complaintOrganizationValueItem -> complaintOrganizationValueItem.code }
                    _listUiState.emit(UIState.success(listSorted))
                }
            } else {
                // A non-success status becomes an error with no payload.
                _listUiState.emit(UIState.error(null))
            }
        }
    }
}
