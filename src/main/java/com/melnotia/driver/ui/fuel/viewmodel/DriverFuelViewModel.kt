/*
 * Fetches the driver's latest bill of lading or starts a fuel route over the network, and
 * publishes the result through one UI state flow. refreshData picks the request from
 * apiDataLoading. Both requests emit loading, then either success with the mapped entity or error.
 * Starting a route needs billOfLadingId to be set first and sends the coordinates stored by
 * updateStartRouteLocation. latestBillOfLadings and the dialog flag are separate flows that the
 * screen sets directly.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.FuelRootStatus
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.mapData.driver.fuelMapping.asEntity
import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.postModel.driver.FuelStartRoute
import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class DriverFuelViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val networkRepository: DriverFuelNetworkRepository
) : ViewModel() {
    /**
     * Must be non-null before postDriverStartRoute runs, because that method force-unwraps it.
     */
    var billOfLadingId: String? = null
    var nextAllowedRouteType: Int? = null

    /**
     * Chooses which request refreshData sends; any value other than BOLDataLoading or StartRoute
     * makes refreshData send nothing.
     */
    var apiDataLoading: FuelRootStatus = FuelRootStatus.BOLDataLoading

    var latestBillOfLadings = MutableStateFlow<DriverLatestBillOfLadingsEntity?>(null)

    private var startLatitude: Double? = null
    private var startLongitude: Double? = null
    var showStartRouteConfirmDialog = MutableStateFlow<Boolean>(false)

    fun updateLatestBOL(value: DriverLatestBillOfLadingsEntity?) {
        latestBillOfLadings.update { value }
    }

    fun updateStartRouteStateOfDialog(state: Boolean) {
        showStartRouteConfirmDialog.update { state }
    }

    /**
     * Stores the coordinates for the next start-route request; either value may stay null and is
     * then sent as null.
     */
    fun updateStartRouteLocation(longitude: Double?, latitude: Double?) {
        startLongitude = longitude
        startLatitude = latitude
    }


    private val _uiState = MutableStateFlow<UIState<DriverLatestBillOfLadingsEntity?>>(UIState.none())
    var uiState: StateFlow<UIState<DriverLatestBillOfLadingsEntity?>> = _uiState.asStateFlow()

    /**
     * Publishes an entity that is already loaded as success, without a network call.
     */
    fun updateUiState(latestBillOfLadings: DriverLatestBillOfLadingsEntity) {
        viewModelScope.launch {
            _uiState.emit(UIState.success(latestBillOfLadings))
        }
    }


    private fun postDriverLatestBOL() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response = networkRepository.postDriverLatestBOL()
            if (response.isSuccessful) {
                // body() may be null, and let still runs, so a null body becomes success with a
                // null entity rather than an error.
                response.body().let {
                    mapResponseDataToModelData(it)
                }

            } else {
                // A non-2xx response puts no error detail into the state.
                _uiState.emit(UIState.error(null))
            }
        }
    }

    fun postDriverStartRoute() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            // The route type is always sent as 0, and the coordinates are whatever
            // updateStartRouteLocation last stored.
            val response = networkRepository.postDriverStartRoute(
                FuelStartRoute(
                    BillOfLadingId = billOfLadingId!!,
                    RouteType = 0,
                    StartLatitude = startLatitude,
                    StartLongitude = startLongitude
                )
            )
            if (response.isSuccessful) {
                response.body().let {
                    mapResponseDataToModelData(it)
                }

            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    /**
     * asEntity runs only when body is non-null; otherwise success carries null.
     */
    private suspend fun mapResponseDataToModelData(body: ResponseDriverLatestBillOfLadings?) {
        _uiState.emit(UIState.success(body?.asEntity()))
    }

    fun refreshData(needThreadDelay: Boolean = false) {
        viewModelScope.launch {
            Timber.d("refreshData outside Async")
            // When needThreadDelay is true, waits 2000 ms before sending the request.
            if (needThreadDelay) delay(2000)
            // The post methods only launch their own coroutine in viewModelScope and return, so
            // await finishes once that launch is queued, not when the request completes.
            val jobSync = async(Dispatchers.IO) {
                Timber.d("refreshData inside Async")
                when (apiDataLoading) {
                    FuelRootStatus.BOLDataLoading -> {
                        postDriverLatestBOL()
                    }
                    FuelRootStatus.StartRoute -> {
                        postDriverStartRoute()
                    }
                     else -> {}
                }


            }
            jobSync.await()
        }

    }


}
