/*
 * Backs the screen for a bill of lading already under way: it sends the end-of-route request and
 * picks out the fuel stations of the final route. postDriverEndRoute reads billOfLadingRouteId and
 * the coordinates set through updateEndRouteLocation, so the id must be assigned before calling it
 * or the lateinit access throws. Its progress goes out through uiState as loading, then either
 * success with the mapped latest bills of lading or error.
 * createListOfFuelStationFromLatestBillOfLadings fills lastItemOfBillOfLadingRouts and
 * fuelStationsItemEntity on its own, apart from that request.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.data.model.mapData.driver.fuelMapping.asEntity
import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.postModel.driver.FuelEndRoute
import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class HasStartedBillOfLadingViewModel @Inject constructor(
    private val networkRepository: DriverFuelNetworkRepository
) : ViewModel() {

    lateinit var billOfLadingRouteId: String
    /**
     * Both end coordinates stay null until updateEndRouteLocation is called, and in that case they
     * are sent as null in the request.
     */
    private var endLatitude: Double? = null
    private var endLongitude: Double? = null
    var lastItemOfBillOfLadingRouts: BillOfLadingRoutesItemEntity? = null


    var showEndRouteConfirmDialog = MutableStateFlow(false)
    fun updateEndRouteDialogState(state: Boolean) {
        showEndRouteConfirmDialog.update { state }
    }

    fun updateEndRouteLocation(longitude: Double?, latitude: Double?) {
        endLongitude = longitude
        endLatitude = latitude
    }

    fun postDriverEndRoute() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the request so the screen can show progress while the call
            // runs.
            _uiState.emit(UIState.loading())
            val endLocation = FuelEndRoute(
                BillOfLadingRouteId = billOfLadingRouteId,
                EndLongitude = endLongitude,
                EndLatitude = endLatitude
            )
            val response = networkRepository.postDriverEndRoute(model = endLocation)
            // A non-successful HTTP status becomes an error with no payload, while a successful
            // response with an empty body still gives success carrying null.
            if (response.isSuccessful) {
                mapResponseDataToModelData(responseLatestBillOfLadings = response.body())
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(responseLatestBillOfLadings: ResponseDriverLatestBillOfLadings?) {
        val mappedData = responseLatestBillOfLadings?.asEntity()
        _uiState.emit(UIState.success(mappedData))
    }

    /**
     * Starts as none, so collectors see no result until postDriverEndRoute first runs.
     */
    private val _uiState: MutableStateFlow<UIState<DriverLatestBillOfLadingsEntity?>> =
        MutableStateFlow(UIState.none())

    var uiState = _uiState.asStateFlow()

    val fuelStationsItemEntity = mutableListOf<FuelStationsItemEntity>()

    fun createListOfFuelStationFromLatestBillOfLadings(billOfLading: DriverBillOfLadingEntity?) {
        // The route with the highest route type code is taken as the last one
        lastItemOfBillOfLadingRouts = billOfLading?.billOfLadingRoutes?.sortedBy {
            // Kotlin sorts null codes first, so a route with no code is chosen only when no route
            // has one; for example, codes 2, null, 1 sort to null, 1, 2 and the route with 2 is
            // taken.
            it?.routeTypeCode
        }?.lastOrNull()

        Timber.d("sortedItem ${lastItemOfBillOfLadingRouts}")
        // The list is filled afresh: the screen calls this again each time it comes back.
        fuelStationsItemEntity.clear()
        // A missing or empty route list leaves the last item null and the station list empty;
        // otherwise the stations of every entry in nAFTResponses are appended in their order.
        lastItemOfBillOfLadingRouts?.nAFTResponses?.onEach {
            it?.fuelStations?.onEach {
                fuelStationsItemEntity.add(it!!)
            }
        }


    }
}
