/*
 * Fetches the provinces available for an id from the owner network repository and publishes them,
 * sorted by name, as a UI state flow for a bottom sheet to observe. Each call to getProvince sets
 * the state to loading, then to success with the sorted list or to error with no payload.
 */
package com.melnotia.owner.ui.others.goodRequests.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GoodSelectProvinceBottomSheetViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository
): ViewModel() {

    private val _listUiState: MutableStateFlow<UIState<List<ResponseGoodDistributionAvailableProvincesItem>?>> = MutableStateFlow(UIState.none())
     var listUiState: StateFlow<UIState<List<ResponseGoodDistributionAvailableProvincesItem>?>> = _listUiState.asStateFlow()


    fun getProvince(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _listUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getGoodDistributionAvailableProvinces(id)
            if (response.isSuccessful){
                // A successful response with a null body falls through the elvis and is reported
                // as an error, the same as an HTTP failure; an empty list still counts as success.
                response.body()?.sortedBy { it.name }?.let {
                    _listUiState.emit(UIState.success(it))
                } ?: _listUiState.emit(UIState.error(null))
            }else{
                _listUiState.emit(UIState.error(null))
            }
        }
    }
}
