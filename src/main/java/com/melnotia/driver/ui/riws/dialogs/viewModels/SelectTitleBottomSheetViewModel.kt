/*
 * Fetches categorized subtitle items for a fleet or driver type on the IO dispatcher and exposes
 * the request's progress as a read-only UI state stream for the bottom sheet to collect.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.driver.riws.ResponseCFPCategorizedSubTitleItem
import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectTitleBottomSheetViewModel @Inject constructor(
    private val riwsNetworkRepository: DriverRIWSNetworkRepository
): ViewModel() {

    /**
     * Starts as none, so collectors see no loading or result until the first fetch is requested.
     */
    private val _listUiState = MutableStateFlow<UIState<List<ResponseCFPCategorizedSubTitleItem>?>>(UIState.none())
    var listUiState: StateFlow<UIState<List<ResponseCFPCategorizedSubTitleItem>?>> = _listUiState.asStateFlow()

    fun getCFPCategorizeSubtitles(fleetOrDriverType: String) {
        // The job is tied to viewModelScope; each call starts a separate request, and whichever
        // finishes last sets the final state.
        viewModelScope.launch(Dispatchers.IO) {
            // Emitted before the request, so a successful bodyless response keeps observers in
            // loading.
            _listUiState.emit(UIState.loading())
            riwsNetworkRepository.getCFPCategorizedSubTitles(fleetOrDriverType).let {
                if (it.isSuccessful){
                    // A successful response without a body leaves the state unchanged
                    it.body()?.let {
                        _listUiState.emit(UIState.success(it))
                    }
                } else {
                    // Any unsuccessful HTTP response maps to an error carrying null, so the status
                    // code is not passed on.
                    _listUiState.emit(UIState.error(null))
                }
            }
        }
    }
}
