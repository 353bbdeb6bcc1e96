/*
 * Holds a driver home screen's state in two StateFlows: the outcome of sending the driver's
 * coordinates, and the current date as a Jalali string. The date is computed at construction and
 * refreshed whenever getCurrentDate runs again. Each postUserLocation call runs in viewModelScope
 * and emits loading, then success with the response body or error.
 */
package com.melnotia.driver.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.postModel.driver.PostUserLocation
import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository
import com.melnotia.core.utils.persianDate.PersianDateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DriverHomeViewModel @Inject constructor(
    private val driverOthersNetworkRepository: DriverOthersNetworkRepository
) : ViewModel() {

    /**
     * Starts as none, so collectors see no request state until postUserLocation is called.
     */
    private val _uiState = MutableStateFlow<UIState<Unit?>>(UIState.none())
    var uiState: StateFlow<UIState<Unit?>> = _uiState.asStateFlow()

    private val _currentDateState = MutableStateFlow("")
    var currentDateState: StateFlow<String> = _currentDateState.asStateFlow()

    init {
        getCurrentDate()
    }

    fun postUserLocation(lon: Double, lat: Double) {
        viewModelScope.launch {
            _uiState.emit(UIState.loading())
            // Longitude goes first here, matching this function's own parameter order.
            val postUserLocation = PostUserLocation(lon, lat)
            val response = driverOthersNetworkRepository.postUserLocation(postUserLocation)
            if (response.isSuccessful) {
                _uiState.emit(UIState.success(response.body()))
            } else {
                // A non-successful response passes no payload to the UI; the error value is null.
                _uiState.emit(UIState.error(null))
            }
        }
    }

    fun getCurrentDate() {
        viewModelScope.launch {
            val currentDate = PersianDateUtils.serverDateTimeToJalali(
                PersianDateUtils.getCurrentDateTime()
            ).jalaliFullDate
            // A null jalaliFullDate becomes an empty string, the same as the initial value, so the
            // flow never holds null.
            _currentDateState.emit(currentDate ?: "")
        }
    }

}
