/*
 * Loads the driver's BOF calendar from the shipping-documents repository and exposes it, grouped
 * by year, as a StateFlow of UI states. getBofCalendarList starts an IO coroutine that first emits
 * loading. It then either emits an error or passes the response list to mapBofCalendarData, which
 * builds year models with month lists and summed counts. The state stays none until
 * getBofCalendarList is called.
 */
package com.melnotia.driver.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseDriverBofCalendarItem
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DriverCalendarBofViewModel @Inject constructor(
    private val driverShippingDocumentsNetworkRepository: DriverShippingDocumentsNetworkRepository
) : ViewModel() {
    private val _uiState =
        MutableStateFlow<UIState<List<DocumentYearModel>?>>(UIState.none())
    var uiState: StateFlow<UIState<List<DocumentYearModel>?>> =
        _uiState.asStateFlow()

    fun getBofCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            driverShippingDocumentsNetworkRepository.getDriverBofCalendar().run {
                when {
                    isSuccessful -> {
                        // A successful response with a null body emits an error state.
                        body()?.let { data ->
                            mapBofCalendarData(data)
                        } ?: _uiState.emit(UIState.error(null))
                    }

                    else -> {
                        _uiState.emit(UIState.error(null))
                    }
                }
            }
        }
    }

    /**
     * Each item is converted with asEntity and grouped by year, and groupBy keeps the order in
     * which years and items first appear. For example, 2023/Jan 2, 2023/Feb 3 and 2024/Jan 1 give
     * year 2023 with months Jan and Feb and count 5, and year 2024 with count 1.
     */
    private suspend fun mapBofCalendarData(calendarItems: List<ResponseDriverBofCalendarItem>) {
        val yearData = mutableListOf<DocumentYearModel>()

        calendarItems.map {
            it.asEntity()
        }.groupBy {
            it.year
        }.forEach { (year, bofListData) ->
            val totalMonth = bofListData.map {
                it.issueCount
            }.sum()

            val months = mutableListOf<DocumentMonthModel>()

            bofListData.forEach {
                months.add(
                    DocumentMonthModel(
                        yearOfMonth = it.year,
                        monthName = it.monthName,
                        monthNumber = it.month,
                        eventCount = it.issueCount
                    )
                )
            }

            yearData.add(
                DocumentYearModel(
                    year = year,
                    eventCount = totalMonth,
                    months = months
                )
            )
        }
        // Reverses the year list, so in the example 2024 comes before 2023. An empty response
        // emits success with an empty list, not an error.
        _uiState.emit(
            UIState.success(yearData.reversed())
        )
    }
}
