/*
 * Ends a driver's route on the server and publishes the result as a UI state flow. Callers first
 * set the selected date, time and route id, and optionally the end location; postDriverEndRoute
 * then builds a UTC timestamp, emits loading and posts the request. It ends by emitting success
 * with the mapped entity or an error. A separate boolean flow shows or hides the finish-route
 * confirmation dialog.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.mapData.driver.fuelMapping.asEntity
import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.postModel.driver.FuelEndRoute
import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository
import com.melnotia.core.utils.persianDate.PersianDateUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DriverEndRouteViewModel @Inject constructor(
    private val networkRepository: DriverFuelNetworkRepository
) : ViewModel() {
    var EndDateTime : String? = null
    private var endLatitude : Double? = null
    private var endLongitude : Double? = null

    //for end route
    var selectedDate: String? = null
    var selectedTime: String? = null

    /**
     * Must be assigned before postDriverEndRoute runs, or reading this lateinit property throws.
     */
    lateinit var BillOfLadingRouteId : String
    var showFinishRouteConfirmDialog = MutableStateFlow(false)

    private val _uiState: MutableStateFlow<UIState<DriverLatestBillOfLadingsEntity?>> = MutableStateFlow(
        UIState.none()
    )
    var uiState: StateFlow<UIState<DriverLatestBillOfLadingsEntity?>> = _uiState.asStateFlow()

    fun updateEndRouteDialogState(state: Boolean) {
        showFinishRouteConfirmDialog.update { state }
    }

    /**
     * Longitude comes before latitude here; either may be null and is sent as it is.
     */
    fun updateEndRouteLocation(longitude: Double?, latitude: Double?) {
        endLongitude = longitude
        endLatitude = latitude
    }

    fun postDriverEndRoute() {
        viewModelScope.launch(Dispatchers.IO) {
            // Joins the date and time into one string with a T between them and a trailing Z
            // before converting to UTC.
            EndDateTime = PersianDateUtils.convertLocalTimeToUTC(selectedDate + "T" + selectedTime + "Z")

            _uiState.emit(UIState.loading())
            val endedRoute = networkRepository.postDriverEndRoute(
                FuelEndRoute(
                    BillOfLadingRouteId,
                    EndDateTime!!,
                    endLongitude,
                    endLatitude
                )
            )
            if (endedRoute.isSuccessful) {
                // A successful response with no body still emits success, carrying null.
                mapResponseDataToModelData(endedRoute.body())
            } else {
                // Any failed HTTP response emits an error with no message.
                _uiState.emit(UIState.error(null))
            }
        }
    }

    //mapping model data
    private suspend fun mapResponseDataToModelData(responseBody: ResponseDriverLatestBillOfLadings?) {
        _uiState.emit(UIState.success(responseBody?.asEntity()))
    }
}
