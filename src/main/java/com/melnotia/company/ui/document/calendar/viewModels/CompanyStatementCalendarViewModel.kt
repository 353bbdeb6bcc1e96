/*
 * Loads a vehicle's statement calendar and publishes it as a UI state of years, each holding its
 * months. getStatementCalendarList emits loading and runs the network call on the IO dispatcher.
 * It emits error for a failed or empty-bodied response, and otherwise passes the list to
 * mapStatementCalendarData, which groups it by year and emits success. Both methods write the same
 * private MutableStateFlow, which observers read through its read-only view.
 */
package com.melnotia.company.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerStatementCalendarItem
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CompanyStatementCalendarViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository
) : ViewModel() {

    private val _statementCalendarState = MutableStateFlow<UIState<List<DocumentYearModel>?>>(UIState.none())
    var statementCalendarState = _statementCalendarState.asStateFlow()

    fun getStatementCalendarList(vehicleSmartCardNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _statementCalendarState.emit(UIState.loading())
            // vehicleSmartCardNumber must be non-null here: the !! throws inside the coroutine
            // before any further emit.
            val response = ownerVehiclesNetworkRepository.getCompanyOwnerStatementCalendar(vehicleSmartCardNumber = vehicleSmartCardNumber!!)
            if (response.isSuccessful) {
                // mapStatementCalendarData returns Unit, so the elvis branch runs only when the
                // body itself is null.
                response.body()?.let {
                    mapStatementCalendarData(it)
                } ?: _statementCalendarState.emit(UIState.error(null))
            } else {
                _statementCalendarState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapStatementCalendarData(calendarItems: List<ResponseOwnerStatementCalendarItem>) {
        val calendarItemsList = ArrayList<DocumentYearModel>()

        val calendarEntityItems = calendarItems.map { it.asEntity() }

        // Group the monthly items by year; each year's count is the sum of its months
        val mapByYearList = calendarEntityItems.groupBy {
            it.year
        }

        // mapValues only walks the groups and its result is discarded. groupBy keeps years in
        // first-seen order and months in input order.
        mapByYearList.mapValues { year ->
            val totalCount = year.value.sumOf { it.count }
            val monthList = year.value.map {
                DocumentMonthModel(
                    yearOfMonth = year.key,
                    monthName = it.monthName,
                    monthNumber = it.month,
                    eventCount = it.count
                )
            }
            calendarItemsList.add(
                DocumentYearModel(
                    year = year.key,
                    eventCount = totalCount,
                    months = monthList
                )
            )
        }

        // Reversing puts the last-seen year first: Jan 2022 (3), Feb 2022 (2), Jan 2023 (4) group
        // to 2022 (5) and 2023 (4), emitted as 2023, then 2022.
        _statementCalendarState.emit(UIState.success(calendarItemsList.reversed()))
    }
}
