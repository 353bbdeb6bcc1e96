/*
 * Fetches an owner's statement list for a card number, year and month through the repository, then
 * publishes loading, success or error through a read-only state flow. Callers set the three state
 * fields first and then call getOwnerStatementList, because the request reads their current values
 * only when it runs. A successful response is mapped to entities in a snapshot list, and any
 * unsuccessful response yields an error with no payload.
 */
package com.melnotia.owner.ui.document.list.viewModels

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerStatementListItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OwnerStatementListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository,
) : ViewModel() {
    /**
     * Unless callers set these before fetching, the empty string and the zeros are sent as they
     * are.
     */
    var vehicleSmartCardNumber: MutableState<String> = mutableStateOf("")
    var year: MutableIntState = mutableIntStateOf(0)
    var month: MutableIntState = mutableIntStateOf(0)
    /**
     * Starts at none, so observers see no loading, data or error until the first fetch.
     */
    private val _uiState: MutableStateFlow<UIState<SnapshotStateList<OwnerStatementListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<SnapshotStateList<OwnerStatementListItemEntity>?>> = _uiState.asStateFlow()

    fun getOwnerStatementList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the request so the screen can show progress while it
            // waits.
            _uiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getOwnerStatementList(
                vehicleSmartCardNumber.value,
                year.intValue,
                month.intValue
            )
            // A successful response with a null body still counts as success, with a null list
            // rather than an error.
            if (response.isSuccessful) {
                mapResponseDataToModelData(response.body())
            } else _uiState.emit(UIState.error(null))
        }

    }

    private suspend fun mapResponseDataToModelData(networkModelData: List<ResponseOwnerStatementListItem>?) {
        // A null input stays null through the safe calls, and an empty list gives an empty
        // snapshot list.
        val models = networkModelData?.map { it.asEntity() }?.toMutableStateList()
        _uiState.emit(UIState.success(models))
    }
}
