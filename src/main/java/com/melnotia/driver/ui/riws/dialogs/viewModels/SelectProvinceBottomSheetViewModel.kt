/*
 * Fetches the province list when getProvince is called and exposes it as a UIState flow. The state
 * goes from loading to success, with the list sorted by name, or to error when the response is
 * unsuccessful.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.MainApiEndPoints
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.network.repository.MainNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectProvinceBottomSheetViewModel @Inject constructor(
    private val mainNetworkRepository: MainNetworkRepository,
) : ViewModel() {
    private val _listUiState =
        MutableStateFlow<UIState<List<ProvinceDTOValueItem>?>>(UIState.none())
    var listUiState: StateFlow<UIState<List<ProvinceDTOValueItem>?>> = _listUiState.asStateFlow()

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so overlapping calls can
     * emit in any order.
     */
    fun getProvince() {
        viewModelScope.launch(Dispatchers.IO) {
            _listUiState.emit(UIState.loading())
            val provinceResponse =
                mainNetworkRepository.getProvinceDTO(MainApiEndPoints.provinceDTO())
            if (provinceResponse.isSuccessful) {
                // A successful response with a null body emits nothing, and the state stays at
                // loading.
                provinceResponse.body()?.also {
                    // Null entries are removed before sorting by name.
                    _listUiState.emit(UIState.success(it.value.filterNotNull().sortedBy { item ->
                        item.name
                    }))
                }
            } else {
                _listUiState.emit(UIState.error(null))
            }
        }
    }
}
