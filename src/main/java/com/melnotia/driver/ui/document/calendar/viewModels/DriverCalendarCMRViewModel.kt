/*
 * Loads the driver's CMR calendar from the shipping-documents repository and publishes it through
 * a state flow as loading, error or success. getCMRCalendarList starts the request on the IO
 * dispatcher. A successful response with a body goes to mapCmrCalendarData, which groups the
 * entries by year and emits the finished list.
 */
package com.melnotia.driver.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseDriverCmrCalendarItem
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverCalendarCMRViewModel @Inject constructor(
    private val driverShippingDocumentsNetworkRepository: DriverShippingDocumentsNetworkRepository
) : ViewModel() {

    /**
     * Starts at none, so observers see no result until getCMRCalendarList runs; each call then
     * overwrites it with loading, then error or success.
     */
    private val _uiState: MutableStateFlow<UIState<List<DocumentYearModel>?>> = MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<List<DocumentYearModel>?>> = _uiState.asStateFlow()

    fun getCMRCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())

            driverShippingDocumentsNetworkRepository.getDriverCMRCalendar().apply {
                if (isSuccessful) {
                    // The elvis branch runs only for a null body, because the mapping call returns
                    // Unit, which is never null.
                    body()?.let { mapCmrCalendarData(it) } ?: _uiState.emit(UIState.error(null))
                } else {
                    _uiState.emit(UIState.error(null))
                }
            }
        }
    }

    private suspend fun mapCmrCalendarData(calendarItems: List<ResponseDriverCmrCalendarItem>) {
        val documentYearModelList = mutableListOf<DocumentYearModel>()

        val driverCmrCalendarItemEntityList = calendarItems.map { it.asEntity() }

        // groupBy keeps the years in first-seen order and each year's items in response order.
        val groupedByYear = driverCmrCalendarItemEntityList.groupBy { it.year }

        groupedByYear.forEach { (year, items) ->
            val yearIssueCount = items.sumOf { it.issueCount }

            val documentMonthModelList = items.map {
                DocumentMonthModel(year, it.monthName, it.month, it.issueCount)
            }

            documentYearModelList.add(DocumentYearModel(year, yearIssueCount, documentMonthModelList))
        }
        // Reversing flips only the year order: entries for year A followed by year B yield [B, A],
        // while the months inside each year stay as received.
        _uiState.emit(UIState.success(documentYearModelList.reversed()))
    }
}
