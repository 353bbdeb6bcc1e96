/*
 * Loads the statement calendar for a vehicle smart card and publishes it as a StateFlow of year
 * models for the UI. getStatementCalendarList emits loading and queries the repository on the IO
 * dispatcher. An unsuccessful response or an empty body becomes an error. Otherwise
 * mapStatementCalendarData groups the items into year and month models and emits them as success.
 * Both methods write the same private flow, which observers see only through its read-only
 * StateFlow.
 */
package com.melnotia.owner.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.entity.owner.OwnerStatementCalendarItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerStatementCalendarItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OwnerStatementCalendarViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * Initial value is none, which marks that no fetch has run yet.
     */
    private val _statementCalendarState =
        MutableStateFlow<UIState<List<DocumentYearModel>?>>(UIState.none())
    var statementCalendarState: StateFlow<UIState<List<DocumentYearModel>?>> = _statementCalendarState.asStateFlow()

    /**
     * Needs a non-null card number, because `!!` throws before any request is sent. Repeated calls
     * are not cancelled or merged; each one emits loading and then a result of its own.
     */
    fun getStatementCalendarList(vehicleSmartCardNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _statementCalendarState.emit(UIState.loading())
            val calendarStateResponse =
                ownerVehiclesNetworkRepository.getOwnerStatementCalendar(vehicleSmartCardNumber!!)
            // Both failure paths emit an error with a null payload, so the UI cannot tell an HTTP
            // failure from a missing body.
            if (calendarStateResponse.isSuccessful) {
                calendarStateResponse.body()?.let {
                    mapStatementCalendarData(it)
                } ?: _statementCalendarState.emit(UIState.error(null))
            } else {
                _statementCalendarState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapStatementCalendarData(calendarList: List<ResponseOwnerStatementCalendarItem>) {

        val data = arrayListOf<DocumentYearModel>()

        // Groups the items by year and collects one year model per group, keeping the first-seen year order
        val calendarItemsZipped =
            calendarList.map { it.asEntity() }.groupBy(OwnerStatementCalendarItemEntity::year)
                .mapValues {
                    // The year total is the sum of its items' count values; counts 1, 4 and 0 give
                    // 5.
                    val sum = it.value.map { it.count }.sum()
                    // Each month model carries its group's year key and keeps the item order
                    // within that year.
                    data.add(
                        DocumentYearModel(
                            it.key,
                            sum,
                            it.value.map { entity ->
                                DocumentMonthModel(
                                    it.key,
                                    entity.monthName,
                                    entity.month,
                                    entity.count

                                )
                            }
                        )
                    )

                }
        // The list is emitted in reverse of first appearance: years seen as A, then B, then C come
        // out as C, B, A.
        _statementCalendarState.emit(UIState.success(data.reversed()))

    }
}
