/*
 * Loads the owner's vehicles once at creation, keeps them in memory and exposes them as UI states
 * through a state flow. A debounced watch on the smart-card text field filters that cached list
 * locally without another network call, and clearing the field shows the full list again.
 * Filtering reads ownerVehicleList, so it finds vehicles only after the load has finished.
 */
package com.melnotia.company.ui.vehicles.viewModels

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.model.mapData.owner.vehicle.ResponseOwnerVehiclesItem
import com.melnotia.core.network.model.owner.vehicle.ResponseOwnerVehiclesItem
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce

class CompanyOwnerVehiclesListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * Holds the latest filter coroutine so that a new query or a cleared field can cancel it.
     */
    var searchJob: Job? = null

    val vehicleSmartCardNumber = TextFieldState()

    /**
     * Minimum query length before filtering starts: with 2, typing "1" does nothing and "12"
     * filters.
     */
    var NUMBER_OF_CHARACTER_FOR_START_SMART_CARD_SEARCH = 2
    var ownerVehicleList: MutableList<OwnerVehiclesItemEntity> = mutableListOf()

    private val _ownerVehiclesUiState: MutableStateFlow<UIState<List<OwnerVehiclesItemEntity>?>> =
        MutableStateFlow(UIState.none())

    var ownerVehiclesUiState: StateFlow<UIState<List<OwnerVehiclesItemEntity>?>> =
        _ownerVehiclesUiState.asStateFlow()


    init {
        getOwnerVehicles()

        viewModelScope.launch {
            // Text changes arrive as a flow, and only a value left unchanged for 700 ms is acted
            // on, so fast typing triggers a single filter.
            snapshotFlow { vehicleSmartCardNumber.text }
                .debounce(700)
                .collect { query ->

                    // Cleared query: show the full list again
                    if (query.isEmpty() && ownerVehicleList.isNotEmpty()) {
                        updateSearchStateToNone()
                        cancelSearchJob()
                        _ownerVehiclesUiState.emit(UIState.success(ownerVehicleList))
                    }

                    // A one-character query neither filters nor restores the list, so the previous
                    // result stays on screen.
                    if (query.isNotEmpty() && query.length >= NUMBER_OF_CHARACTER_FOR_START_SMART_CARD_SEARCH) {
                        searchBySmartCardNumber()
                    }
                }
        }

    }

    suspend fun updateSearchStateToNone() {
        _ownerVehiclesUiState.emit(UIState.none())
    }

    private fun searchBySmartCardNumber() {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }

        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Matches card numbers that contain the text anywhere, so "34" matches both "1234" and
            // "3456". The field is read when the coroutine runs, not taken from the debounced
            // query.
            val filterList = ownerVehicleList.filter {
                it.smartCardNumber.contains(vehicleSmartCardNumber.text.toString())
            }
            _ownerVehiclesUiState.emit(UIState.success(filterList))
        }
    }

    private fun cancelSearchJob() {
        searchJob?.cancel()
    }

    fun getOwnerVehicles() {
        viewModelScope.launch(Dispatchers.IO) {
            _ownerVehiclesUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getOwnerVehicles()
            if (response.isSuccessful) {
                // A successful response with a null body emits nothing, so the state stays at
                // loading.
                response.body()?.let { mapBofCalendarList(it) }
            } else {
                _ownerVehiclesUiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapBofCalendarList(itemList: List<ResponseOwnerVehiclesItem>) {
        // Appends to the cached list instead of replacing it, so each call to getOwnerVehicles
        // adds its items after those already held.
        ownerVehicleList = (ownerVehicleList + itemList.map { it.ResponseOwnerVehiclesItem() }).toMutableList()
        _ownerVehiclesUiState.emit(UIState.success(ownerVehicleList))
    }
}
