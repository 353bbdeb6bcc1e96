/*
 * Fetches the Bof items for one vehicle smart card, year and month from the owner vehicles
 * repository and publishes the outcome as a UIState flow. Callers set the three state fields first
 * and then call getBofList. That call emits loading, then success with the mapped items or error.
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
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerBofListItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerBofListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * Read only when getBofList starts, so a change made after that affects the next request, not
     * one already running.
     */
    var vehicleSmartCardNumber: MutableState<String> = mutableStateOf("")

    /**
     * Year and month both start at 0 and go to the repository unchecked, so calling before setting
     * them requests year 0, month 0.
     */
    var year: MutableIntState = mutableIntStateOf(0)
    var month: MutableIntState = mutableIntStateOf(0)

    /**
     * Starts as none; a success holding null means the response body was null, not that the list
     * was empty.
     */
    private val _uiState: MutableStateFlow<UIState<SnapshotStateList<OwnerBofListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<SnapshotStateList<OwnerBofListItemEntity>?>> =
        _uiState.asStateFlow()

    fun getBofList() {

        // Each call launches its own coroutine on the IO dispatcher in viewModelScope, so
        // overlapping calls can interleave their emissions.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getOwnerBofList(
                vehicleSmartCardNumber.value,
                year.intValue,
                month.intValue
            )
            if (response.isSuccessful) {
                mapModelDataToUiModel(response.body())
            } else {

                // A non-successful response emits error with no details; the error body is not
                // read.
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapModelDataToUiModel(body: List<ResponseOwnerBofListItem>?) {
        // Wrapping the items in a SnapshotStateList lets Compose observe later additions or
        // removals on the list itself.
        val items = body?.map { it.asEntity() }?.toMutableStateList()
        val data: UIState<SnapshotStateList<OwnerBofListItemEntity>?> = UIState.success(items)
        _uiState.emit(data)
    }
}
