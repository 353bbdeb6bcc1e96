/*
 * Loads the owner's vehicles from the network when constructed, keeps them in an in-memory list
 * and publishes loading, success or error states through one state flow. Text typed into the smart
 * card field is debounced and, once long enough, filters the held list by substring. Clearing the
 * field republishes the full list. Loading and searching emit into the same flow, so whichever
 * emits last sets the state.
 */
package com.melnotia.owner.ui.vehicles.viewModels

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.model.mapData.owner.vehicle.ResponseOwnerVehiclesItem as mapResponseOwnerVehiclesItem
import com.melnotia.core.network.model.owner.vehicle.ResponseOwnerVehiclesItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class OwnerVehiclesListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {

    val vehicleSmartCardNumber = TextFieldState()
    /**
     * Minimum text length that starts a search: with 2, "A" is ignored and "AB" filters.
     */
    var NUMBER_OF_CHARACTER_FOR_START_SMART_CARD_SEARCH = 2

    var ownerVehicleList: MutableList<OwnerVehiclesItemEntity> = mutableListOf()

    private val _ownerVehiclesUiState =
        MutableStateFlow<UIState<List<OwnerVehiclesItemEntity>?>>(UIState.none())
    var ownerVehiclesUiState = _ownerVehiclesUiState.asStateFlow()

    init {
        getOwnerVehicles()
        viewModelScope.launch {
            // Only text left unchanged for 700 ms reaches the collector.
            snapshotFlow { vehicleSmartCardNumber.text }.debounce(700).collect {
                // The full list is restored only once vehicles have loaded, and any pending search
                // is cancelled so its late result cannot replace the restored list.
                if (it.isEmpty() && ownerVehicleList.isNotEmpty()) {
                    _ownerVehiclesUiState.emit(UIState.none())
                    cancelSearchJob()
                    _ownerVehiclesUiState.emit(UIState.success(ownerVehicleList))
                }
                if (it.isNotEmpty() && it.length >= NUMBER_OF_CHARACTER_FOR_START_SMART_CARD_SEARCH) {
                    searchBySmartCardNumber()
                }
            }
        }
    }

    fun updateSearchStateToNone() {
        viewModelScope.launch {
            _ownerVehiclesUiState.emit(UIState.none())
        }
    }

    var searchJob: Job? = null
    private fun searchBySmartCardNumber() {
        // Cancelling the earlier search means only the newest filter is emitted; the 400 ms delay
        // gives a pending search time to be cancelled.
        if (searchJob != null && searchJob?.isActive == true) {
            searchJob?.cancel()
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            delay(400L)
            // The filter reads the field's current text when it runs and matches it
            // case-sensitively.
            _ownerVehiclesUiState.emit(
                UIState.success(
                    ownerVehicleList.filter { vehicle ->
                        vehicle.smartCardNumber.contains(vehicleSmartCardNumber.text.toString())
                    }
                ))
        }
    }

    private fun cancelSearchJob() {
        searchJob?.cancel()
    }

     fun getOwnerVehicles() {
         viewModelScope.launch(Dispatchers.IO) {
             _ownerVehiclesUiState.emit(UIState.loading())
             val response = ownerVehiclesNetworkRepository.getOwnerVehicles()
             // A successful response with a null body emits nothing, so the state stays loading.
             if (response.isSuccessful) {
                 response.body()?.let { itemList ->
                     mapBofCalendarList(itemList)
                 }
             } else {
                 _ownerVehiclesUiState.emit(UIState.error(null))
             }
         }
    }

    private suspend fun mapBofCalendarList(itemList: List<ResponseOwnerVehiclesItem>) {
        // Mapped items are added after any already held, and the result becomes a new list.
        ownerVehicleList = (ownerVehicleList + itemList.map { vehicle -> vehicle.mapResponseOwnerVehiclesItem() }).toMutableList()
        _ownerVehiclesUiState.emit(UIState.success(ownerVehicleList))
    }
}
