/*
 * Loads four calendars for one vehicle from the owner vehicles network repository: BOF, statement,
 * CMR and fuel consumption. It turns each calendar into a list grouped by year, plus one total.
 * Each public get…List call launches an IO coroutine that emits loading and fetches by
 * vehicleSmartCard. On a successful response it first rebuilds that calendar's list field and then
 * emits the total as success on that calendar's StateFlow. The four flows and lists are
 * independent, so the calendars can be loaded in any order. The lists are plain fields, not flows,
 * so the UI reads them when the matching state reports success.
 */
package com.melnotia.owner.ui.vehicles.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.model.entity.owner.OwnerBofCalendarItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerCmrCalendarItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeCalendarItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerStatementCalendarItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerBofCalendarItem
import com.melnotia.core.network.model.owner.ResponseOwnerCmrCalendarItem
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeCalendarItem
import com.melnotia.core.network.model.owner.ResponseOwnerStatementCalendarItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import com.melnotia.core.utils.extentionFunctions.roundTo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerVehicleInfoViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {


    /**
     * Must be non-null before any get…List call, because each call dereferences it with !! inside
     * its coroutine. vehicleType is never read in this class.
     */
    var vehicleSmartCard: String? = null
    var vehicleType: Int? = null
    // BOF
    private val _bofListCountState = MutableStateFlow<UIState<Int?>>(UIState.none())
    /**
     * Read-only view of the BOF state. Its success payload is the summed event count for all
     * years.
     */
    var bofListCountState = _bofListCountState.asStateFlow()
    /**
     * Replaced as a whole by mapBofCalendarList and never mutated in place. It stays empty until a
     * successful response with a body arrives.
     */
    var bofList = listOf<DocumentYearModel>()

    // Statement
    private val _statementListCountUiState = MutableStateFlow<UIState<Int?>>(UIState.none())
    var statementCalendarCountState = _statementListCountUiState.asStateFlow()
    var statementList = listOf<DocumentYearModel>()

    // CMR
    private val _cmrListCountUiState = MutableStateFlow<UIState<Int?>>(UIState.none())
    var cmrCalendarCountState = _cmrListCountUiState.asStateFlow()
    var cmrList = listOf<DocumentYearModel>()

    // Fuel Consume
    private val _fuelConsumeListCountUiState = MutableStateFlow<UIState<Double?>>(UIState.none())
    var fuelConsumeListCountState = _fuelConsumeListCountUiState.asStateFlow()
    var fuelConsumeList = listOf<FuelYearModel>()

    // bof
    fun getBofCalendarList() {
        // Runs on Dispatchers.IO inside viewModelScope, so the work is cancelled with the
        // ViewModel. Every call launches a new coroutine, and overlapping calls each overwrite
        // bofList and emit their own states.
        viewModelScope.launch(Dispatchers.IO) {
            _bofListCountState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getOwnerBofCalendar(vehicleSmartCard!!)
            // A non-successful response emits error with no payload and leaves bofList at its
            // previous value.
            if (!response.isSuccessful) {
                _bofListCountState.emit(UIState.error(null))
            } else {
                // A null body emits nothing more, so the state stays at loading. The list is
                // mapped before the count is emitted, so a collector that reacts to success reads
                // the new bofList.
                response.body()?.also { calendarList ->
                    mapBofCalendarList(calendarList)
                    mapBofCalendarListCount(calendarList)
                }
            }
        }
    }

    private suspend fun mapBofCalendarListCount(calendarItems: List<ResponseOwnerBofCalendarItem>) {
        // Sums count over every item of every year. For example, counts 3, 0 and 5 give
        // success(8), and an empty response gives success(0).
        var count = 0
        calendarItems.forEach {
            count += it.count
        }
        _bofListCountState.emit(UIState.success(count))
    }

    private fun mapBofCalendarList(calendarItems: List<ResponseOwnerBofCalendarItem>) {
        val items = mutableListOf<DocumentYearModel>()
        val bofItems = mutableListOf<OwnerBofCalendarItemEntity>()
        // Each response item is mapped to its entity form first, and grouping works on those
        // entities.
        calendarItems.forEach { bofItems.add(it.asEntity()) }

        items.apply {
            // groupBy keeps years in order of first appearance and keeps each year's items in
            // response order. component1 is the year and component2 is that year's entities.
            bofItems.groupBy { it.year }.forEach { yearItems ->
                val yearCount = yearItems.component2().sumOf { it.count }
                val monthList = mutableListOf<DocumentMonthModel>()
                // One DocumentMonthModel per response item, so duplicate months within a year stay
                // as separate entries.
                yearItems.component2().forEach {
                    monthList.add(
                        DocumentMonthModel(
                            yearOfMonth = yearItems.component1(),
                            monthName = it.monthName,
                            monthNumber = it.month,
                            eventCount = it.count
                        )
                    )
                }
                add(
                    DocumentYearModel(
                        year = yearItems.component1(),
                        eventCount = yearCount,
                        months = monthList
                    )
                )
            }
        }
        // Reverses only the order of the years; months inside each year keep response order. For
        // example, years appearing as 1, 1, 2 group to [1, 2] and end as [2, 1].
        bofList = items.reversed()
    }

    // statement
    fun getStatementCalendarList() {
        // Same flow as getBofCalendarList, using the statement endpoint and the statement flow.
        viewModelScope.launch(Dispatchers.IO) {
            _statementListCountUiState.emit(UIState.loading())
            val response =
                ownerVehiclesNetworkRepository.getOwnerStatementCalendar(vehicleSmartCard!!)
            // Failure emits error with no payload and keeps the previous statementList.
            if (!response.isSuccessful) {
                _statementListCountUiState.emit(UIState.error(null))
            } else {
                // A null body leaves the state at loading. The list is built before the success
                // count so readers see the data that matches it.
                response.body()?.also { calendarList ->
                    mapStatementCalendarData(calendarList)
                    mapStatementCalendarListCount(calendarList)
                }
            }
        }
    }

    private suspend fun mapStatementCalendarListCount(calendarItems: List<ResponseOwnerStatementCalendarItem>) {
        var count = 0
        calendarItems.forEach {
            count += it.count
        }
        _statementListCountUiState.emit(UIState.success(count))
    }

    private fun mapStatementCalendarData(calendarItems: List<ResponseOwnerStatementCalendarItem>) {
        val items = mutableListOf<DocumentYearModel>()
        val bofItems = mutableListOf<OwnerStatementCalendarItemEntity>()
        calendarItems.forEach { bofItems.add(it.asEntity()) }

        items.apply {
            // Grouping, year summing and year reversal work exactly as in mapBofCalendarList,
            // using the statement entities' count field.
            bofItems.groupBy { it.year }.forEach { yearItems ->
                val yearCount = yearItems.component2().sumOf { it.count }
                val monthList = mutableListOf<DocumentMonthModel>()
                yearItems.component2().forEach {
                    monthList.add(
                        DocumentMonthModel(
                            yearOfMonth = yearItems.component1(),
                            monthName = it.monthName,
                            monthNumber = it.month,
                            eventCount = it.count
                        )
                    )
                }
                add(
                    DocumentYearModel(
                        year = yearItems.component1(),
                        eventCount = yearCount,
                        months = monthList
                    )
                )
            }
        }
        // Years come out in reverse order of first appearance in the response.
        statementList = items.reversed()
    }

    // cmr

    fun getCmrCalendarList() {
        // Same flow as getBofCalendarList, using the CMR endpoint and the CMR flow.
        viewModelScope.launch(Dispatchers.IO) {
            _cmrListCountUiState.emit(UIState.loading())
            val response =
                ownerVehiclesNetworkRepository.getOwnerCmrCalendar(vehicleSmartCard!!)
            if (!response.isSuccessful) {
                _cmrListCountUiState.emit(UIState.error(null))
            } else {
                // A null body leaves the state at loading. Otherwise cmrList is rebuilt before the
                // total is emitted.
                response.body()?.also { calendarList ->
                    mapCmrCalendarData(calendarList)
                    mapCmrCalendarListCount(calendarList)
                }
            }
        }
    }

    /**
     * The emitted total sums the response items' count field.
     */
    private suspend fun mapCmrCalendarListCount(calendarItems: List<ResponseOwnerCmrCalendarItem>) {
        var count = 0
        calendarItems.forEach {
            count += it.count
        }
        _cmrListCountUiState.emit(UIState.success(count))
    }

    private fun mapCmrCalendarData(calendarItems: List<ResponseOwnerCmrCalendarItem>) {
        val items = mutableListOf<DocumentYearModel>()
        val bofItems = mutableListOf<OwnerCmrCalendarItemEntity>()
        calendarItems.forEach { bofItems.add(it.asEntity()) }

        items.apply {
            bofItems.groupBy { it.year }.forEach { yearItems ->
                val yearCount = yearItems.component2().sumOf { it.issueCount }
                val monthList = mutableListOf<DocumentMonthModel>()
                yearItems.component2().forEach {
                    monthList.add(
                        DocumentMonthModel(
                            yearOfMonth = yearItems.component1(),
                            monthName = it.monthName,
                            monthNumber = it.month,
                            eventCount = it.issueCount
                        )
                    )
                }
                add(
                    DocumentYearModel(
                        year = yearItems.component1(),
                        eventCount = yearCount,
                        months = monthList
                    )
                )
            }
        }
        // Years are reversed; months keep response order.
        cmrList = items.reversed()
    }

    // fuel consume

    fun getFuelConsumeCalendarList() {
        // Same flow as the other loaders, but the success payload is a Double fuel total rather
        // than an Int count.
        viewModelScope.launch(Dispatchers.IO) {
            _fuelConsumeListCountUiState.emit(UIState.loading())
            val response =
                ownerVehiclesNetworkRepository.getOwnerFuelConsumeCalendar(vehicleSmartCard!!)
            if (!response.isSuccessful) {
                _fuelConsumeListCountUiState.emit(UIState.error(null))
            } else {
                response.body()?.also { calendarList ->
                    mapFuelConsumeCalendarData(calendarList)
                    mapFuelConsumeCalendarListCount(calendarList)
                }
            }
        }
    }

    private suspend fun mapFuelConsumeCalendarListCount(calendarItems: List<ResponseOwnerFuelConsumeCalendarItem>) {
        // Accumulates as Double. An empty response yields success with roundTo(2) applied to 0.0.
        var totalFuelConsume = 0.0
        calendarItems.forEach {
            totalFuelConsume += it.fuel
        }
        // roundTo(2) is applied once to the full sum, not to each addend.
        _fuelConsumeListCountUiState.emit(UIState.success(totalFuelConsume.roundTo(2)))
    }

    private fun mapFuelConsumeCalendarData(calendarItems: List<ResponseOwnerFuelConsumeCalendarItem>) {
        val items = mutableListOf<FuelYearModel>()
        val bofItems = mutableListOf<OwnerFuelConsumeCalendarItemEntity>()
        calendarItems.forEach { bofItems.add(it.asEntity()) }

        items.apply {
            bofItems.groupBy { it.year }.forEach { yearItems ->
                val yearFuel = yearItems.component2().sumOf { it.fuel }
                val monthList = mutableListOf<FuelMonthModel>()
                // Month fuelAmount values are passed through exactly as received, without roundTo.
                yearItems.component2().forEach {
                    monthList.add(
                        FuelMonthModel(
                            yearOfMonth = yearItems.component1(),
                            monthName = it.monthName,
                            monthNumber = it.month,
                            fuelAmount = it.fuel
                        )
                    )
                }
                add(
                    FuelYearModel(
                        year = yearItems.component1(),
                        fuelAmount = yearFuel.roundTo(2),
                        months = monthList
                    )
                )
            }
        }
        // Reversing puts the years in reverse order of first appearance; months inside each year
        // are unchanged.
        fuelConsumeList = items.reversed()
    }

}
