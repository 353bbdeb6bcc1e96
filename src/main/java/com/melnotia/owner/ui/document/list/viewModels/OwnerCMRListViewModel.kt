/*
 * Fetches the CMR items for one vehicle smart card, year and month and publishes the outcome as a
 * UIState flow. Callers fill the three state fields, then call getOwnerCmrList, which emits
 * loading followed by success or error. Unlike the Bof loader, it keeps the mapped items as a
 * plain List.
 */
package com.melnotia.owner.ui.document.list.viewModels

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerCmrListItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerCMRListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * Read only when getOwnerCmrList starts; an empty string is sent unchanged.
     */
    var vehicleSmartCardNumber: MutableState<String> = mutableStateOf("")

    /**
     * Both default to 0 and are passed to the repository without checks.
     */
    var year: MutableIntState = mutableIntStateOf(0)
    var month: MutableIntState = mutableIntStateOf(0)

    private val _uiState: MutableStateFlow<UIState<List<OwnerCMRListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<List<OwnerCMRListItemEntity>?>> = _uiState.asStateFlow()

    fun getOwnerCmrList() {

        // Runs on the IO dispatcher in viewModelScope, so the request is cancelled along with that
        // scope.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getOwnerCmrList(
                vehicleSmartCardNumber.value,
                year.intValue,
                month.intValue
            )
            if (response.isSuccessful) {
                mapModelDataToUiModel(response.body())
            } else {

                // Any non-successful status leads to the same error state with a null payload.
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapModelDataToUiModel(body: List<ResponseOwnerCmrListItem>?) {
        // A null body gives success(null); the result is a read-only list, so item changes are not
        // observed by Compose.
        val items = body?.map { it.asEntity() }
        val data: UIState<List<OwnerCMRListItemEntity>?> = UIState.success(items)
        _uiState.emit(data)
    }
}
