/*
 * Loads a vehicle's fuel consumption calendar and exposes it as UI state that starts as none.
 * getFuelConsumeCalendarList emits loading and fetches items from the owner vehicles repository. A
 * successful body goes to mapFuelConsumeCalendarData, which groups the items by year into
 * FuelYearModel entries and emits success. A failed response or a null body emits error(null).
 */
package com.melnotia.company.ui.document.fuelConsume.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeCalendarItem
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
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
class CompanyOwnerFuelConsumeCalendarViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository,
) : ViewModel() {
    private val TAG = "CompanyOwnerFuelConsumeCalendarViewModel"

    private val _uiState = MutableStateFlow<UIState<List<FuelYearModel>?>>(UIState.none())
    var uiState: StateFlow<UIState<List<FuelYearModel>?>> = _uiState.asStateFlow()

    /**
     * Runs on the IO dispatcher. The card number must be non-null, because !! throws on null
     * inside the coroutine.
     */
    fun getFuelConsumeCalendarList(vehicleSmartCardNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())

            val response = ownerVehiclesNetworkRepository.getCompanyOwnerFuelConsumeCalendar(
                vehicleSmartCardNumber!!
            )

            // A successful response whose body is null still ends in error, through the elvis
            // branch.
            if (response.isSuccessful) {
                response.body()?.let {
                    mapFuelConsumeCalendarData(it)
                } ?: _uiState.emit(UIState.error(null))
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapFuelConsumeCalendarData(calendarItems: List<ResponseOwnerFuelConsumeCalendarItem>) {
        val fuelYears = arrayListOf<FuelYearModel>()
        // groupBy keeps years in order of first appearance. mapValues runs only to fill fuelYears,
        // and its resulting map is discarded. For example, months of 1402 with 3.5 and 4.25 give
        // that year a fuelAmount of 7.75.
        calendarItems.map { item -> item.asEntity() }
            .groupBy { it.year }
            .mapValues { map ->
                val fuelAmount = map.value.sumOf { it.fuel }

                // Each month's yearOfMonth is set to its year.
                map.value.map {
                    FuelMonthModel(
                        yearOfMonth = map.key,
                        monthName = it.monthName,
                        monthNumber = it.month,
                        fuelAmount = it.fuel
                    )
                }.let { fuelMonths ->
                    Timber.tag("$TAG fuelAmount").d(fuelAmount.toString())
                    fuelYears.add(
                        FuelYearModel(
                            year = map.key,
                            fuelAmount = fuelAmount.roundTo(2),
                            months = fuelMonths
                        )
                    )
                }
            }
        // Reversing puts the last-seen year first, so input years 1401 then 1402 are emitted as
        // [1402, 1401].
        _uiState.emit(
            UIState.success(fuelYears.reversed())
        )
    }
}
