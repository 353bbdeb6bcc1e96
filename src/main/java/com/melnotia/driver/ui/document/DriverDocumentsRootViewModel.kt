/*
 * Loads three document calendars and a recent-documents summary from
 * DriverShippingDocumentsNetworkRepository and exposes them to a screen. refreshData, which init
 * also runs once, starts four independent IO coroutines. Each coroutine emits loading, then emits
 * error on an unsuccessful response or success after mapping the body. For each calendar, the
 * grouped year list is a plain property that is written before the matching count flow turns to
 * success, so a collector reacting to success can read it. Recent documents need the user's
 * nationalId, which is read once from UserDataRepository before the request.
 */
package com.melnotia.driver.ui.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.entity.driver.DriverRecentDocumentsEntity
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.network.model.driver.ResponseDriverBofCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverCmrCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverStatementCalendarItem
import com.melnotia.core.network.model.driver.ResponseRecentDocuments
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class DriverDocumentsRootViewModel @Inject constructor(
    private val driverShippingDocumentsNetworkRepository: DriverShippingDocumentsNetworkRepository,
    private val userDataRepository: UserDataRepository,
) :
    ViewModel() {

    private val _bofListCountUiState = MutableStateFlow<UIState<Int?>>(UIState.none())
    var bofListCountUiState: StateFlow<UIState<Int?>> = _bofListCountUiState.asStateFlow()
    /**
     * Replaced whole on each successful bof response and left unchanged after a failure. It is not
     * observable itself, so readers should read it after bofListCountUiState reports success.
     */
    var bofList: List<DocumentYearModel> = listOf()

    private val _transportListCountUiState = MutableStateFlow<UIState<Int?>>(UIState.none())
    var statementListCountUiState: StateFlow<UIState<Int?>> =
        _transportListCountUiState.asStateFlow()
    var statementList: List<DocumentYearModel> = listOf()

    private val _cmrListCountUiState = MutableStateFlow<UIState<Int?>>(UIState.none())
    var cmrListCountUiState: StateFlow<UIState<Int?>> = _cmrListCountUiState.asStateFlow()
    var cmrList: List<DocumentYearModel> = listOf()

    private val _recentTransportsUiState =
        MutableStateFlow<UIState<DriverRecentDocumentsEntity?>>(UIState.none())
    /**
     * Holds the converted recent documents; the private flow behind it is named for transports but
     * carries this state.
     */
    var recentDocumentsUiState: StateFlow<UIState<DriverRecentDocumentsEntity?>> =
        _recentTransportsUiState.asStateFlow()

    init {
        refreshData()
    }


    /**
     * Public so the screen can reload. Each call launches four new coroutines without cancelling
     * earlier ones, so two overlapping refreshes may finish in any order.
     */
    fun refreshData() {
        getBofCalendarList()
        getStatementCalendarList()
        getCmrCalendarList()
        getRecentDocuments()
    }

    private fun getBofCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before each request, so a refresh replaces a previous success or
            // error in the flow.
            _bofListCountUiState.emit(UIState.loading())
            val response = driverShippingDocumentsNetworkRepository.getDriverBofCalendar()
            if (!response.isSuccessful) _bofListCountUiState.emit(UIState.error(null))
            else {
                response.body()?.let { calendarItems ->
                    mapBofCalendarList(calendarItems = calendarItems)
                    // Runs after the list is assigned, so the success emission never comes before
                    // the data it announces.
                    mapBofCalendarListCount(calendarItems = calendarItems)
                }
            }
        }
    }

    private suspend fun mapBofCalendarListCount(calendarItems: List<ResponseDriverBofCalendarItem>) {
        // Sums the raw count of every response item; an empty body list yields success with 0.
        val count = calendarItems.sumOf { it.count }
        _bofListCountUiState.emit(UIState.success(count))
    }

    private fun mapBofCalendarList(calendarItems: List<ResponseDriverBofCalendarItem>) {
        // Counts year groups as mapValues visits them. It is incremented by also only after each
        // year model is built, so the first group gets 0.
        var yearIndex = 0
        // Groups keep the order in which each year first appears in the response, months keep
        // response order within their year, and reversed flips only the year order. Example: items
        // for years A, A, B give group A with index 0 and months "00" and "01", and group B with
        // index 1 and month "10"; bofList then becomes [B, A].
        bofList = calendarItems
            .map { it.asEntity() }
            .groupBy { it.year }
            .mapValues { item ->
                DocumentYearModel(
                    year = item.key,
                    eventCount = item.value.sumOf { it.issueCount },
                    months = item.value.mapIndexed { monthIndex, it ->
                        DocumentMonthModel(
                            yearOfMonth = item.key,
                            monthName = it.monthName,
                            monthNumber = it.month,
                            eventCount = it.issueCount,
                            // year position followed by month position within that year
                            index = "$yearIndex$monthIndex"
                        )


                    },
                    index = yearIndex
                ).also { yearIndex++ }
            }.values.toList().reversed()
    }

    private fun getStatementCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            _transportListCountUiState.emit(UIState.loading())
            val response = driverShippingDocumentsNetworkRepository.getDriverStatementCalendar()
            // _transportListCountUiState is the backing flow of statementListCountUiState; a
            // failure keeps the previous statementList.
            if (!response.isSuccessful) _transportListCountUiState.emit(UIState.error(null))
            else {
                response.body()?.let { calendarItems ->
                    mapStatementCalendarData(calendarItems = calendarItems)
                    mapTransportCalendarListCount(calendarItems = calendarItems)
                }
            }
        }
    }

    private suspend fun mapTransportCalendarListCount(calendarItems: List<ResponseDriverStatementCalendarItem>) {
        val count = calendarItems.sumOf { it.count }
        _transportListCountUiState.emit(UIState.success(count))
    }

    private fun mapStatementCalendarData(calendarItems: List<ResponseDriverStatementCalendarItem>) {
        // Same grouping as the bof list, but the month and year models get no index here.
        statementList = calendarItems
            .map { it.asEntity() }
            .groupBy { it.year }
            .mapValues { item ->
                DocumentYearModel(
                    year = item.key,
                    eventCount = item.value.sumOf { it.issueCount },
                    months = item.value.map {
                        DocumentMonthModel(
                            yearOfMonth = item.key,
                            monthName = it.monthName,
                            monthNumber = it.month,
                            eventCount = it.issueCount,
                        )
                    }
                )
            }.values.toList().reversed()
    }

    private fun getCmrCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            _cmrListCountUiState.emit(UIState.loading())
            val response = driverShippingDocumentsNetworkRepository.getDriverCMRCalendar()
            if (!response.isSuccessful) _cmrListCountUiState.emit(UIState.error(null))
            else {
                response.body()?.let { calendarItems ->
                    mapCmrCalendarData(calendarItems = calendarItems)
                    mapCmrCalendarListCount(calendarItems = calendarItems)
                }
            }
        }
    }

    private suspend fun mapCmrCalendarListCount(calendarItems: List<ResponseDriverCmrCalendarItem>) {
        // Same total as the other calendars, taken from the cmr response items before they are
        // converted to entities.
        val count = calendarItems.sumOf { it.count }
        _cmrListCountUiState.emit(UIState.success(count))
    }

    private fun mapCmrCalendarData(calendarItems: List<ResponseDriverCmrCalendarItem>) {
        // Same grouping as the statement list, and it also sets no index.
        cmrList = calendarItems
            .map { it.asEntity() }
            .groupBy { it.year }
            .mapValues { item ->
                DocumentYearModel(
                    year = item.key,
                    eventCount = item.value.sumOf { it.issueCount },
                    months = item.value.map {
                        DocumentMonthModel(
                            yearOfMonth = item.key,
                            monthName = it.monthName,
                            monthNumber = it.month,
                            eventCount = it.issueCount,
                        )
                    }
                )
            }.values.toList().reversed()
    }


    private fun getRecentDocuments() {
        viewModelScope.launch(Dispatchers.IO) {
            _recentTransportsUiState.emit(UIState.loading())
            val response =
                driverShippingDocumentsNetworkRepository.getDriverRecentDocuments(
                    userDataRepository.userData.first()
                        .nationalId
                )
            if (!response.isSuccessful) _recentTransportsUiState.emit(UIState.error(null))
            else {
                // Unlike the calendars, no count is derived here; the body is handed on for
                // conversion to an entity.
                response.body()?.let { mapRecentDocumentsData(recentDocuments = it) }
            }
        }
    }

    private fun mapRecentDocumentsData(recentDocuments: ResponseRecentDocuments) {
        // Emits from a separately launched coroutine, so the calling coroutine finishes without
        // waiting for the success state to be set.
        viewModelScope.launch(Dispatchers.IO) {
            _recentTransportsUiState.emit(UIState.success(recentDocuments.asEntity()))
        }
    }

}
