/*
 * Fetches the driver's statement calendar and exposes it through a state flow that moves from none
 * to loading and then to error or success. getStatementCalendarList runs the repository call on
 * the IO dispatcher. An unsuccessful response or a missing body emits an error with no payload.
 * Otherwise mapStatementCalendarData turns the items into per-year models with month breakdowns
 * and yearly totals, and emits them.
 */
package com.melnotia.driver.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseDriverStatementCalendarItem
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverCalendarStatementViewModel @Inject constructor(
    private val driverShippingDocumentsNetworkRepository: DriverShippingDocumentsNetworkRepository
) : ViewModel() {

    /**
     * Holds the latest statement calendar result; each call to getStatementCalendarList replaces
     * it, so repeated calls restart the loading state.
     */
    private val _statementCalendarState: MutableStateFlow<UIState<List<DocumentYearModel>?>> = MutableStateFlow(UIState.none())
    var statementCalendarState: StateFlow<UIState<List<DocumentYearModel>?>> = _statementCalendarState.asStateFlow()

    fun getStatementCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            _statementCalendarState.emit(UIState.loading())

            driverShippingDocumentsNetworkRepository.getDriverStatementCalendar().apply {
                if (isSuccessful) {
                    // A non-null body always leads to a success emission, even when the list is
                    // empty, since the mapper returns Unit.
                    body()?.let { mapStatementCalendarData(it) } ?: _statementCalendarState.emit(UIState.error(null))
                }else{
                    _statementCalendarState.emit(UIState.error(null))
                }
            }
        }
    }

    private suspend fun mapStatementCalendarData(calendarItems: List<ResponseDriverStatementCalendarItem>) {
        val documentYearModelList = mutableListOf<DocumentYearModel>()

        val driverStatementCalendarItemEntityList = calendarItems.map { it.asEntity() }

        // Items sharing a year land in one group; year keys follow first appearance in the
        // response.
        val groupedByYear = driverStatementCalendarItemEntityList.groupBy { it.year }

        groupedByYear.forEach { (year, items) ->
            val yearIssueCount = items.sumOf { it.issueCount }

            val documentMonthModelList = items.map {
                DocumentMonthModel(year, it.monthName, it.month, it.issueCount)
            }
            documentYearModelList.add(DocumentYearModel(year, yearIssueCount, documentMonthModelList))
        }
        // Only the year list is reversed, so the last year seen in the response comes first; an
        // empty response gives an empty success list.
        _statementCalendarState.emit(UIState.success(documentYearModelList.reversed()))
    }
}
