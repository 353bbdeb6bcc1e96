/*
 * Fetches CMR calendar issue counts for a vehicle smart card number and exposes them as a year and
 * month list through cmrCalendarState. getCMRCalendarList runs on the IO dispatcher, emits
 * loading, then calls the repository. A successful response with a body goes to
 * mapCMRCalendarData; any other outcome emits an error state. mapCMRCalendarData groups the mapped
 * entities by year, sums the issue counts per year and emits the result as success.
 */
package com.melnotia.company.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerCmrCalendarItem
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerCmrCalendarViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository,
) : ViewModel() {
    /**
     * Holds none until getCMRCalendarList runs; later calls reuse the same flow, so collectors see
     * each load's loading, success or error.
     */
    private val _cmrCalendarState =
        MutableStateFlow(UIState.none<List<DocumentYearModel>>())
    var cmrCalendarState: StateFlow<UIState<List<DocumentYearModel>?>> = _cmrCalendarState.asStateFlow()

    fun getCMRCalendarList(vehicleSmartCardNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _cmrCalendarState.emit(UIState.loading())

            val response =
                ownerVehiclesNetworkRepository.getCompanyOwnerCmrCalendar(
                    vehicleSmartCardNumber = vehicleSmartCardNumber!!,
                )

            // Any non-successful status bypasses mapping and reaches the error emission after this
            // block.
            if (response.isSuccessful) {
                // A successful response with a null body emits an error state.
                response.body()?.let { response ->
                    mapCMRCalendarData(response)
                } ?: _cmrCalendarState.emit(UIState.error(null))
                // Leaving here keeps the error emission below from replacing a success state.
                return@launch
            }

            _cmrCalendarState.emit(UIState.error(null))
        }
    }

    private suspend fun mapCMRCalendarData(calendarItems: List<ResponseOwnerCmrCalendarItem>) {
        val years = mutableListOf<DocumentYearModel>()

        // Convert List<ResponseOwnerCmrCalendarItem> to List<OwnerCmrCalendarItemEntity>
        val entities = calendarItems.map { it.asEntity() }

        // Group by year
        val yearGroups = entities.groupBy { it.year }

        // Years follow their first appearance in the response, and each year's months keep the
        // response order; the map built by mapValues is discarded.
        yearGroups.mapValues { (year, itemsForYear) ->
            val totalList = itemsForYear.map { item -> item.issueCount }.sum()
            // Each item becomes its own month entry, so two items for the same month stay as two
            // entries.
            val monthsList =
                itemsForYear.map { item ->
                    DocumentMonthModel(
                        yearOfMonth = year,
                        monthName = item.monthName,
                        monthNumber = item.month,
                        eventCount = item.issueCount,
                    )
                }

            years.add(
                DocumentYearModel(
                    year = year,
                    eventCount = totalList,
                    months = monthsList,
                ),
            )
        }

        // The list is reversed, so the year group first seen in the response ends up last.
        _cmrCalendarState.emit(UIState.success(years.reversed()))
    }
}
