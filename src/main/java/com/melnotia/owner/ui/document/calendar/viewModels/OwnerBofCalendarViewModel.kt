/*
 * Loads the BOF calendar for a vehicle smart card number from the owner vehicles repository on the
 * IO dispatcher. It publishes the outcome through uiState: loading first, then either a success
 * holding per-year models or an error with no payload. Response items are mapped to entities and
 * grouped by year. Each group becomes a year model with a summed count and one month model per
 * item.
 */
package com.melnotia.owner.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerBofCalendarItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerBofCalendarViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository,
) : ViewModel() {

    var vehicleSmartCardNumber: String? = null

    private val _uiState = MutableStateFlow<UIState<List<DocumentYearModel>?>>(UIState.none())
    var uiState: StateFlow<UIState<List<DocumentYearModel>?>> = _uiState.asStateFlow()


    /**
     * Emits loading, then success or error. A successful response with a null body emits an
     * error.
     */
    fun getBofCalendarList(vehicleSmartCardNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {

            _uiState.emit(UIState.loading())

            // A null number throws here after loading has been emitted, and no error state
            // follows.
            val response = ownerVehiclesNetworkRepository
                .getOwnerBofCalendar(vehicleSmartCardNumber!!)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    mapBofCalendarData(data)
                } else _uiState.emit(UIState.error(null))
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    /**
     * Groups the bof calendar items by year and emits them as success state, newest year first.
     * */
    private suspend fun mapBofCalendarData(calendarItemList: List<ResponseOwnerBofCalendarItem>) {
        val calendarYearModel = mutableListOf<DocumentYearModel>()
        // groupBy keeps the order in which years first appear, so the result is newest first only
        // if the response lists older years first. mapValues serves only to add each year model.
        calendarItemList
            .map { it.asEntity() }
            .groupBy(
                keySelector = {
                    it.year
                },
                valueTransform = {
                    it
                }
            ).mapValues { (itemYear, itemList) ->
                calendarYearModel.add(
                    DocumentYearModel(
                        itemYear,
                        itemList.map { it.count }.sum(),
                        itemList.map {
                            DocumentMonthModel(itemYear, it.monthName, it.month, it.count)
                        }
                    )
                )
            }
        // Years X, X, Y with counts 3, 2, 5 become X (total 5, two months) and Y (total 5, one
        // month), and are emitted as Y then X.
        _uiState.emit(UIState.success(calendarYearModel.reversed()))
    }
}
