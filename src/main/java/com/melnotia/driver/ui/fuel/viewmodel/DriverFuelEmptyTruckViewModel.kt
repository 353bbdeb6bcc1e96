/*
 * Holds the state of a screen that sets up a route for an empty truck, and sends that route to the
 * network. Callers first seed the bill of lading, the terminal name and the route type, then edit
 * an ordered list of stops and set the start coordinates. postDriverStartRoute builds a request
 * from all of these and reports loading, success or error through uiState. receiverTerminalID
 * follows the destination stop as the list changes. The origin terminal is fetched on its own and
 * is only put in front of the stops for the map; it is never part of the request.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.mapData.driver.fuelMapping.asEntity
import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.postModel.driver.Locations
import com.melnotia.core.network.postModel.driver.StartRouteEmptyTruck
import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository
import com.melnotia.core.network.retrofit.api.driver.DriverFuelApiEndPoint
import com.melnotia.driver.ui.fuel.SelectedCityData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DriverFuelEmptyTruckViewModel @Inject constructor(
    private val networkRepository: DriverFuelNetworkRepository,
) : ViewModel() {

    //region Fields

    var billOfLadingId = MutableStateFlow<String?>(null)
    var nextAllowedRouteType = MutableStateFlow<Int?>(null)
    var currentReceiverTerminalFullName = MutableStateFlow<String?>(null)
    /**
     * Set only when a destination is added, and cleared when removals leave no destination; it is
     * sent as the second field of the request.
     */
    var receiverTerminalID  = MutableStateFlow<String?>(null)
    private val _selectedCities = MutableStateFlow<List<SelectedCityData>>(emptyList())
    val selectedCities: StateFlow<List<SelectedCityData>> = _selectedCities.asStateFlow()

    // Origin terminal info, kept outside selectedCities
    private val _originTerminalInfo = MutableStateFlow<SelectedCityData?>(null)

    /**
     * Set only through updateStartRouteLocation, and passed into the request as is, so it stays
     * null if that method is never called.
     */
    private var startLatitude: Double? = null
    private var startLongitude: Double? = null

    /**
     * This class never reads the flag; the UI decides when it is shown and hidden.
     */
    var showStartRouteConfirmDialog = MutableStateFlow(false)

    /**
     * Starts at none, and postDriverStartRoute moves it to loading and then to success or error.
     */
    private val _uiState: MutableStateFlow<UIState<DriverLatestBillOfLadingsEntity?>> =
        MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<DriverLatestBillOfLadingsEntity?>> = _uiState.asStateFlow()

    //endregion

    //region Fun

    fun updateInitValue(
        bolId: String?,
        terminalFullName: String?,
        routeType: Int?) {
        // Each assignment is a separate flow update, so collectors may see up to three emissions.
        this.billOfLadingId.value = bolId
        this.currentReceiverTerminalFullName.value = terminalFullName
        this.nextAllowedRouteType.value = routeType

    }

    fun updateStartRouteStateOfDialog(state: Boolean) {
        this.showStartRouteConfirmDialog.value = state
    }


    fun updateStartRouteLocation(longitude: Double?, latitude: Double?) {
        this.startLongitude = longitude
        this.startLatitude = latitude

    }

    /**
     * Runs on the IO dispatcher without returning anything, so callers learn the result only
     * through uiState.
     */
    fun postDriverStartRoute() {
        viewModelScope.launch(Dispatchers.IO) {
            // The stops are read inside the coroutine, so the request uses the list as it is when
            // this runs, not as it was at the call.
            _uiState.emit(UIState.loading())

            // Get intermediate cities from the selected cities list
            val intermediateCities = selectedCities.value
                .filter { !it.isDestination }
                .map { city ->
                    Locations(
                        Latitude = city.latitude,
                        Longitude = city.longitude
                    )
                }

            try {
                // Requires updateInitValue to have set the bill of lading and route type, and a
                // destination to have set receiverTerminalID; a null in any of the three ends in
                // the error state.
                val startRouteEmptyTruck = StartRouteEmptyTruck(
                    this@DriverFuelEmptyTruckViewModel.billOfLadingId.value!!,
                    this@DriverFuelEmptyTruckViewModel.receiverTerminalID.value!!,
                    this@DriverFuelEmptyTruckViewModel.nextAllowedRouteType.value!!,
                    intermediateCities,
                    startLongitude,
                    startLatitude
                )

                // The destination is left out of intermediateCities and sent only as its id.
                // Example: stops [A, B, D] with D as destination send Locations for A and B plus
                // D's id.
                val response = networkRepository.postDriverStartEmptyTruckRoute(startRouteEmptyTruck)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A successful response with an empty body gives success(null), because
                    // asEntity is skipped on null.
                    mapResponseDataToModelData(responseBody)
                } else
                    _uiState.emit(UIState.error(null))
            } catch (e: Exception) {
                // Any exception, including the null assertions above, ends in the same error(null)
                // as a non-success status, so the two cases look the same to the UI.
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(responseBody: ResponseDriverLatestBillOfLadings?) {
        val modelData = responseBody?.asEntity()

        _uiState.emit(UIState.success(modelData))
    }

    /**
     * Add a city to the selected cities list as intermediate stop
     * If a destination exists, it will be placed after the new city
     */
    fun addSelectedCity(city: SelectedCityData) {
        // The method edits a copy and assigns a new list at the end, so the StateFlow sees an
        // unequal value and emits it.
        val currentList = _selectedCities.value.toMutableList()

        if (!city.isDestination) {
            // Add as intermediate city - insert before destination
            val destinationIndex = currentList.indexOfFirst { it.isDestination }
            // Example: [A, D] plus a non-destination B gives index 1 and the list [A, B, D]; with
            // no destination, B is added at the end.
            if (destinationIndex != -1) {
                currentList.add(destinationIndex, city)
            } else {
                currentList.add(city)
            }
        } else {
            // Replace existing destination
            currentList.removeAll { it.isDestination }
            // Example: [A, D1] plus a destination D2 gives [A, D2], so the list keeps at most one
            // destination.
            currentList.add(city)
        }

        _selectedCities.value = currentList
        if (city.isDestination)
            receiverTerminalID.value = city.id
    }

    /**
     * Remove a city from the selected cities list by index
     */
    fun removeSelectedCity(index: Int) {
        val currentList = _selectedCities.value.toMutableList()
        // An index out of range is ignored, and the list does not change.
        if (index in 0 until currentList.size) {
            val removedCity = currentList.removeAt(index)
            _selectedCities.value = currentList
            if (removedCity.isDestination)
                receiverTerminalID.value = null
        }
    }

    /**
     * Remove a city from the selected cities list by id
     */
    fun removeSelectedCityById(id: String) {
        val currentList = _selectedCities.value.toMutableList()
        // Every entry with that id is removed, duplicates included.
        currentList.removeIf { it.id == id }
        _selectedCities.value = currentList
        // This checks the whole remaining list, whereas removeSelectedCity checks only the entry
        // it removed.
        if (currentList.none { it.isDestination })
            receiverTerminalID.value = null
    }

    /**
     * Move city by index in the selected cities list
     */
    fun moveCity(fromIndex: Int, toIndex: Int) {
        val currentList = _selectedCities.value.toMutableList()
        // Example: [A, B, C] moved from 0 to 2 becomes [B, C] after the removal, then [B, C, A].
        if (fromIndex in 0 until currentList.size && toIndex in 0 until currentList.size) {
            val item = currentList.removeAt(fromIndex)
            currentList.add(toIndex, item)
            _selectedCities.value = currentList
        }
    }

    /**
     * Check if minimum 2 intermediate cities have been added
     */
    fun checkMinimumTwoCityAddAsIntermediate(): Boolean {
        val intermediateCount = _selectedCities.value.count { !it.isDestination }
        // The destination is not counted: [A, D] gives 1 and false, and [A, B, D] gives 2 and
        // true.
        return intermediateCount > 1
    }

    /**
     * Fetch origin terminal
     */
    fun fetchOriginTerminalInfo(terminalCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = networkRepository.getTerminalSearchName(
                    DriverFuelApiEndPoint.getTerminalByCode(terminalCode)
                )
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // Only the first match returned for the code is used.
                    val terminal = responseBody?.value?.firstOrNull()
                    // A terminal without coordinates, a failed response or an exception leaves any
                    // earlier origin in place.
                    if (terminal != null && terminal.longitude != null && terminal.latitude != null) {
                        val terminalData = SelectedCityData(
                            id = terminal.id ?: "",
                            name = terminal.name ?: "",
                            provinceName = terminal.provinceName ?: "",
                            isDestination = false,
                            latitude = terminal.latitude!!,
                            longitude = terminal.longitude!!
                        )
                        _originTerminalInfo.value = terminalData
                    }
                }
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }

    /**
     * Get cities list with source terminal at the top for map display
     */
    fun getCitiesWithSourceForMap(selectedCities: List<SelectedCityData>): List<SelectedCityData> {
        // This uses the list it is given, not selectedCities, and starts with the origin only if
        // one was fetched. Otherwise the result has the same entries as the input.
        val result = mutableListOf<SelectedCityData>()

        // Add origin terminal at the beginning, not marked as destination
        _originTerminalInfo.value?.let { origin ->
            result.add(origin.copy(isDestination = false))
        }

        // Add all selected cities
        result.addAll(selectedCities)

        return result
    }

    //endregion

}
