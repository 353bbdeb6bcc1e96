/*
 * Fetches the CMR calendar for a vehicle smart card and exposes it to the UI as a StateFlow of
 * year models. getCMRCalendarList sets the state to loading and calls the repository on the IO
 * dispatcher. It then either emits an error or passes the body to mapCMRCalendarData, which builds
 * year and month models and emits success. Only these two methods write the private mutable flow;
 * observers read its read-only view.
 */
package com.melnotia.owner.ui.document.calendar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.entity.owner.OwnerCmrCalendarItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerCmrCalendarItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OwnerCmrCalendarViewModel @Inject constructor(
        private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * Starts as none, so observers can tell that no request has been made yet.
     */
    private val _cmrCalendarState =
            MutableStateFlow<UIState<List<DocumentYearModel>?>>(UIState.none())
    var cmrCalendarState: StateFlow<UIState<List<DocumentYearModel>?>> = _cmrCalendarState.asStateFlow()

    /**
     * The card number must be non-null, since the `!!` on the repository call throws otherwise.
     * Each call launches a new coroutine, so overlapping calls each emit their own loading state
     * and their own final state.
     */
    fun getCMRCalendarList(vehicleSmartCardNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _cmrCalendarState.emit(UIState.loading())
            val calendarStateResponse =
                    ownerVehiclesNetworkRepository.getOwnerCmrCalendar(vehicleSmartCardNumber!!)
            // A failed HTTP status and a successful response with no body both end in an error
            // with no payload.
            if (calendarStateResponse.isSuccessful) {
                calendarStateResponse.body()?.let {
                    mapCMRCalendarData(it)
                } ?: _cmrCalendarState.emit(UIState.error(null))
            } else {
                _cmrCalendarState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapCMRCalendarData(calendarList: List<ResponseOwnerCmrCalendarItem>) {

        val data = arrayListOf<DocumentYearModel>()

        // Groups the items by year and collects one year model per group, keeping the first-seen year order
        val calendarItemsZipped =
                calendarList.map { it.asEntity() }.groupBy(OwnerCmrCalendarItemEntity::year).mapValues {
                    // Adds up the issue counts of the year's months; months with counts 2 and 3
                    // give a year total of 5.
                    val sum = it.value.map { it.issueCount }.sum()
                    // Month models keep the order in which the items arrived, and each one repeats
                    // its year key.
                    data.add(
                            DocumentYearModel(
                                    it.key,
                                    sum,
                                    it.value.map { entity ->
                                        DocumentMonthModel(
                                                it.key,
                                                entity.monthName,
                                                entity.month,
                                                entity.issueCount

                                        )
                                    }
                            )
                    )

                }
        // Reversing puts the last-seen year first: for items in years A, A, B the emitted list is
        // B, then A.
        _cmrCalendarState.emit(UIState.success(data.reversed()))

    }
}
