/*
 * Loads an owner vehicle's fuel consumption calendar from the network and exposes it to the UI as
 * a StateFlow of UIState. A call to getFuelConsumeCalendarList emits loading and fetches on the IO
 * dispatcher. A failed response or an empty body ends in error. Otherwise the items go to
 * mapFuelConsumeCalendarData, which groups them by year, totals each year's fuel and emits
 * success.
 */
package com.melnotia.owner.ui.document.fuelConsume.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeCalendarItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import com.melnotia.core.utils.extentionFunctions.roundTo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class OwnerFuelConsumeCalendarViewModel @Inject constructor(
  private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository,
) : ViewModel() {

  private val TAG = "OwnerFuelConsumeCalendarViewModel"

  private val _uiState = MutableStateFlow<UIState<List<FuelYearModel>?>>(UIState.none())
  var uiState: StateFlow<UIState<List<FuelYearModel>?>> = _uiState.asStateFlow()

  /**
   * vehicleSmartCardNumber must not be null: the !! throws inside the coroutine after loading has
   * already been emitted, before any request is sent.
   */
  fun getFuelConsumeCalendarList(vehicleSmartCardNumber: String?) {
    viewModelScope.launch(Dispatchers.IO) {
      _uiState.emit(UIState.loading())
      val response =
        ownerVehiclesNetworkRepository.getOwnerFuelConsumeCalendar(vehicleSmartCardNumber!!)
      if (response.isSuccessful) {
        // A successful response with a null body falls through to the elvis branch and emits
        // error.
        response.body()?.let {
          mapFuelConsumeCalendarData(it)
        } ?: _uiState.emit(UIState.error(null))
      } else
        _uiState.emit(UIState.error(null))
    }
  }

  private suspend fun mapFuelConsumeCalendarData(calendarItems: List<ResponseOwnerFuelConsumeCalendarItem>) {
    val fuelYearList = mutableListOf<FuelYearModel>()
    val itemList = calendarItems.map {
      it.asEntity()
    }
    // groupBy keeps years in the order they first appear, and keeps each year's items in response
    // order.
    val groupByYear = itemList.groupBy { it.year }
    // Each year group appends one FuelYearModel to fuelYearList as a side effect.
    val byYear = groupByYear.mapValues { (key, calendarItems) ->
      var fuelAmount = 0.0
      calendarItems.forEach {
        fuelAmount += it.fuel
      }
      val list = calendarItems.map {
        FuelMonthModel(
          yearOfMonth = key,
          monthName = it.monthName,
          monthNumber = it.month,
          fuelAmount = it.fuel
        )
      }
      Timber.tag("${TAG} fuelAmount").d(fuelAmount.toString())
      // Only the year total is rounded with roundTo(2); each month keeps its raw fuel value. For
      // example, months of 12.5 and 7.25 give a year total of 19.75.
      val yearModel = FuelYearModel(
        year = key,
        fuelAmount = fuelAmount.roundTo(2),
        months = list
      )
      fuelYearList.add(yearModel)
    }
    // Reversing puts the years in the opposite of response order. An empty item list emits success
    // with an empty list, not error.
    _uiState.emit(
      UIState.success(
        fuelYearList.reversed()
      )
    )
  }

}
