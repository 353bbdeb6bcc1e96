/*
 * Fetches four kinds of per-vehicle calendar data (Bof, statement, Cmr and fuel consumption) from
 * the company-owner repository, keyed by the stored smart card. Each get...CalendarList call
 * launches on the IO dispatcher and first emits loading. On a successful response with a body, it
 * builds a newest-group-first list of year models with their months, stores that list in a plain
 * field, and then emits the grand total as success. An unsuccessful response emits error instead.
 * The smart card must be set before any fetch, and the UI reads the lists through getters once the
 * matching state reports success.
 */
package com.melnotia.company.ui.vehicles.viewModels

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
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import com.melnotia.core.utils.extentionFunctions.roundTo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository. Each document kind owns a private MutableStateFlow for its total,
 * a read-only view of that flow, and a list field that is filled before the total is emitted.
 */
@HiltViewModel
class CompanyOwnerVehicleInfoViewModel @Inject constructor(
        private val ownerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository,
) : ViewModel() {


//    start report info

    private var vehicleType: Int? = null
    /**
     * Every fetch dereferences this with !!, so it has to be non-null before any
     * get...CalendarList call runs.
     */
    private var vehicleSmartCard: String? = null

    //    Bof
    private val _bofListCountState = MutableStateFlow<UIState<Int?>>(UIState.none())
    /**
     * Starts as a view of _bofListCountState, and fetches always emit into that mutable flow. If
     * setBofListCountState replaces this value, the getter returns the replacement, which does not
     * receive those emissions.
     */
    private var bofListCountState: StateFlow<UIState<Int?>> = _bofListCountState.asStateFlow()
    /**
     * Stays empty until a successful Bof response with a body has been mapped.
     */
    private var bofList: List<DocumentYearModel> = emptyList()

    //    Statement
    private val _statementListCountUiState = MutableStateFlow<UIState<Int?>>(UIState.none())
    /**
     * Replaced by setStatementCalendarCountState the same way the Bof view is; fetch emissions
     * still go to _statementListCountUiState.
     */
    private var statementCalendarCountState: StateFlow<UIState<Int?>> = _statementListCountUiState.asStateFlow()
    /**
     * Filled only by mapStatementCalendarData.
     */
    private var statementList: List<DocumentYearModel> = emptyList()

    //    Cmr
    private val _cmrListCountUiState = MutableStateFlow<UIState<Int?>>(UIState.none())
    /**
     * Replaced by setCmrCalendarCountState the same way the Bof view is; fetch emissions still go
     * to _cmrListCountUiState.
     */
    private var cmrCalendarCountState: StateFlow<UIState<Int?>> = _cmrListCountUiState.asStateFlow()
    /**
     * Filled only by mapCmrCalendarData.
     */
    private var cmrList: List<DocumentYearModel> = emptyList()


    //    FuelConsume
    private val _fuelConsumeListCountUiState = MutableStateFlow<UIState<Double?>>(UIState.none())
    /**
     * Double rather than Int because it carries a fuel total, not an item count.
     */
    private var fuelConsumeListCountState: StateFlow<UIState<Double?>> = _fuelConsumeListCountUiState.asStateFlow()
    /**
     * Uses FuelYearModel, whose totals are fuel amounts rather than event counts.
     */
    private var fuelConsumeList: List<FuelYearModel> = emptyList()


    fun getVehicleType(): Int? {
        return vehicleType
    }

    fun setVehicleType(vehicleType: Int?) {
        this.vehicleType = vehicleType
    }

    fun getVehicleSmartCard(): String? {
        return vehicleSmartCard
    }

    fun setVehicleSmartCard(vehicleSmartCard: String?) {
        this.vehicleSmartCard = vehicleSmartCard
    }

    //    Bof state
    fun getBofListCountState(): StateFlow<UIState<Int?>> {
        return bofListCountState
    }

    /**
     * Swaps only the view the getter returns; the private MutableStateFlow that getBofCalendarList
     * emits into is unchanged.
     */
    fun setBofListCountState(bofListCountState: StateFlow<UIState<Int?>>) {
        this.bofListCountState = bofListCountState
    }

    fun getBofList(): List<DocumentYearModel> {
        return bofList
    }

    fun setBofList(bofList: List<DocumentYearModel>) {
        this.bofList = bofList
    }

    //    Statement state
    fun getStatementCalendarCountState(): StateFlow<UIState<Int?>> {
        return statementCalendarCountState
    }

    fun setStatementCalendarCountState(statementCalendarCountState: StateFlow<UIState<Int?>>) {
        this.statementCalendarCountState = statementCalendarCountState
    }

    fun getStatementList(): List<DocumentYearModel> {
        return statementList
    }

    fun setStatementList(statementList: List<DocumentYearModel>) {
        this.statementList = statementList
    }

    //    Cmr state
    fun getCmrCalendarCountState(): StateFlow<UIState<Int?>> {
        return cmrCalendarCountState
    }

    fun setCmrCalendarCountState(cmrCalendarCountState: StateFlow<UIState<Int?>>) {
        this.cmrCalendarCountState = cmrCalendarCountState
    }

    fun getCmrList(): List<DocumentYearModel> {
        return cmrList
    }

    fun setCmrList(cmrList: List<DocumentYearModel>) {
        this.cmrList = cmrList
    }


    //    FuelConsume state
    fun getFuelConsumeListCountState(): StateFlow<UIState<Double?>> {
        return fuelConsumeListCountState
    }

    fun setFuelConsumeListCountState(fuelConsumeListCountState: StateFlow<UIState<Double?>>) {
        this.fuelConsumeListCountState = fuelConsumeListCountState
    }

    fun getFuelConsumeList(): List<FuelYearModel> {
        return fuelConsumeList
    }

    fun setFuelConsumeList(fuelConsumeList: List<FuelYearModel>) {
        this.fuelConsumeList = fuelConsumeList
    }


    //    end report info


//    start bof info

    //    Bof
    fun getBofCalendarList() {
        // Runs on the IO dispatcher so the request stays off the main thread. Loading is emitted
        // before the request, so observers see it before the result arrives.
        viewModelScope.launch(Dispatchers.IO) {
            _bofListCountState.emit(UIState.loading())

            // Throws if the smart card was never set, because of the !! on getVehicleSmartCard().
            val mResponse = ownerVehiclesNetworkRepository.getCompanyOwnerBofCalendar(getVehicleSmartCard()!!)
            if (mResponse.isSuccessful) {
                val responseResult = mResponse.body()
                // The list is mapped before the count is emitted, so a collector reacting to the
                // success state can call getBofList and get the new list.
                if (responseResult != null) {

//                    Map data to report list
                    mapBofCalendarList(responseResult)

//                    Map list to count state
                    mapBofCalendarListCount(responseResult)
                }
            } else {
                // Only the count state reports the failure; bofList keeps whatever an earlier
                // successful fetch stored.
                _bofListCountState.emit(UIState.error(data = null))
            }
        }

    }

    //    Map list to count state
    private suspend fun mapBofCalendarListCount(calendarItems: List<ResponseOwnerBofCalendarItem>) {

        // Total across every item of every year. For example, item counts 3, 0 and 5 give a
        // success value of 8.
        var tempListCount = 0

        calendarItems.forEach { calendarItem ->
            tempListCount += calendarItem.count
        }

        // An empty response list still reaches this line and emits success with 0.
        _bofListCountState.emit(UIState.success(data = tempListCount))
    }

    //    Map data to report list
    private fun mapBofCalendarList(calendarItems: List<ResponseOwnerBofCalendarItem>) {

        // Built fresh on every call, so each successful fetch replaces bofList entirely rather
        // than merging into it.
        val tempList = ArrayList<DocumentYearModel>()

        //    Entity mapping
        val transactionEntityList = ArrayList<OwnerBofCalendarItemEntity>()
        // Converts each response item to its entity with asEntity, keeping the response order.
        for (calendarItem in calendarItems) {
            transactionEntityList.add(calendarItem.asEntity())
        }

        //    Group the list by year
        val mapList = transactionEntityList.groupBy { it.year }

        // groupBy keeps keys in the order each year first appears. Items ordered 2022 Jan, 2022
        // Feb, 2023 Jan give the groups 2022 then 2023.
        mapList.forEach { (year, yearList) ->

            //    get and add the yearly sum to the list
            val yearSum = yearList.sumOf { it.count }

            //    get the detailed model for each month of the year
            val detailedMonthList = ArrayList<DocumentMonthModel>()
            // Months keep the order they had in the response within their year; they are not
            // sorted by month number.
            yearList.forEach { monthItem ->
                detailedMonthList.add(
                        DocumentMonthModel(
                                yearOfMonth = year,
                                monthName = monthItem.monthName,
                                monthNumber = monthItem.month,
                                eventCount = monthItem.count
                        )
                )
            }

            //    get the yearly model for the current year
            val yearModel = DocumentYearModel(
                    year = year,
                    eventCount = yearSum,
                    months = detailedMonthList
            )

            //    add model to yearly list
            tempList.add(yearModel)
        }

        // Only the year order is reversed; the groups from the example above become 2023, 2022,
        // while months inside each year keep their response order.
        bofList = tempList.reversed()
    }


    //    end bof info

//    start statement info

    //    Statement
    fun getStatementCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            _statementListCountUiState.emit(UIState.loading())

            // Same flow as the Bof fetch: loading, request by smart card (throws if unset), then
            // list and count mapping on success.
            val mResponse = ownerVehiclesNetworkRepository.getCompanyOwnerStatementCalendar(getVehicleSmartCard()!!)
            if (mResponse.isSuccessful) {
                val responseResult = mResponse.body()
                if (responseResult != null) {

//                    Map data to statement list data
                    mapStatementCalendarData(responseResult)

//                    Map data to statement list count state
                    mapStatementCalendarListCount(responseResult)
                }
            } else {
                _statementListCountUiState.emit(UIState.error(data = null))
            }
        }
    }

    /**
     * Sums count over every item, the same way mapBofCalendarListCount does; an empty list emits
     * success with 0.
     */
    private suspend fun mapStatementCalendarListCount(calendarItems: List<ResponseOwnerStatementCalendarItem>) {
        var tempListCount = 0
        calendarItems.forEach { calendarItem ->  tempListCount += calendarItem.count}
        _statementListCountUiState.emit(UIState.success(data = tempListCount))
    }

    /**
     * Groups by year and totals the months exactly as mapBofCalendarList does, but writes its
     * result to statementList.
     */
    private fun mapStatementCalendarData(calendarItems: List<ResponseOwnerStatementCalendarItem>) {

        val tempList = ArrayList<DocumentYearModel>()

        //    Entity mapping
        val transactionEntityList = ArrayList<OwnerStatementCalendarItemEntity>()
        for (calendarItem in calendarItems) {
            transactionEntityList.add(calendarItem.asEntity())
        }

        //    Group the list by year
        val mapList = transactionEntityList.groupBy { it.year }

        mapList.forEach { (year, yearList) ->

            //    get and add the yearly sum to the list
            val yearSum = yearList.sumOf { it.count }

            //    get the detailed model for each month of the year
            val detailedMonthList = ArrayList<DocumentMonthModel>()
            yearList.forEach { monthItem ->
                detailedMonthList.add(
                        DocumentMonthModel(
                                yearOfMonth = year,
                                monthName = monthItem.monthName,
                                monthNumber = monthItem.month,
                                eventCount = monthItem.count
                        )
                )
            }

            //    get the yearly model for the current year
            val yearModel = DocumentYearModel(
                    year = year,
                    eventCount = yearSum,
                    months = detailedMonthList
            )

            //    add model to yearly list
            tempList.add(yearModel)
        }

        // Year order is reversed, as for Bof; months inside each year stay in response order.
        statementList = tempList.reversed()
    }

//    end Statement info

//    start Cmr info

    //    Cmr
    fun getCmrCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted first, then the request uses the smart card exactly as the Bof
            // fetch does.
            _cmrListCountUiState.emit(UIState.loading())

            val mResponse =
                    ownerVehiclesNetworkRepository.getCompanyOwnerCmrCalendar(getVehicleSmartCard()!!)
            if (mResponse.isSuccessful) {
                val responseResult = mResponse.body()
                // As with Bof, cmrList is assigned before the count state turns to success.
                if (responseResult != null) {

//                    Map data to cmr list data
                    mapCmrCalendarData(responseResult)

//                    Map data to cmr list count state
                    mapCmrCalendarListCount(responseResult)
                }
            } else {
                _cmrListCountUiState.emit(UIState.error(data = null))
            }
        }
    }

    /**
     * This total sums count, while mapCmrCalendarData builds its year and month totals from
     * issueCount. The number emitted here therefore need not equal the sum of the year totals in
     * cmrList.
     */
    private suspend fun mapCmrCalendarListCount(calendarItems: List<ResponseOwnerCmrCalendarItem>) {
        var tempListCount = 0
        calendarItems.forEach { calendarItem -> tempListCount += calendarItem.count }
        _cmrListCountUiState.emit(UIState.success(data = tempListCount))
    }

    private fun mapCmrCalendarData(calendarItems: List<ResponseOwnerCmrCalendarItem>) {

        val tempList = ArrayList<DocumentYearModel>()

        //    Entity mapping
        val transactionEntityList = ArrayList<OwnerCmrCalendarItemEntity>()
        for (calendarItem in calendarItems) {
            transactionEntityList.add(calendarItem.asEntity())
        }

        //    Group the list by year
        val mapList = transactionEntityList.groupBy { it.year }

        // For each year, eventCount is the sum of issueCount over that year's items. For example,
        // issueCount values 2 and 4 give 6.
        mapList.forEach { (year, yearList) ->

            //    get and add the yearly sum to the list
            val yearSum = yearList.sumOf { it.issueCount }

            //    get the detailed model for each month of the year
            val detailedMonthList = ArrayList<DocumentMonthModel>()
            // Each month's eventCount is its issueCount, matching the field used for the year sum.
            yearList.forEach { monthItem ->
                detailedMonthList.add(
                        DocumentMonthModel(
                                yearOfMonth = year,
                                monthName = monthItem.monthName,
                                monthNumber = monthItem.month,
                                eventCount = monthItem.issueCount
                        )
                )
            }

            //    get the yearly model for the current year
            val yearModel = DocumentYearModel(
                    year = year,
                    eventCount = yearSum,
                    months = detailedMonthList
            )

            //    add model to yearly list
            tempList.add(yearModel)
        }

        // Reversed like the other lists, so the year that appeared last in the response comes
        // first.
        cmrList = tempList.reversed()
    }

//    end Cmr info

//    start FuelConsume info

    //    FuelConsume
    fun getFuelConsumeCalendarList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Same loading, request and map-then-emit order as the other fetches, but the success
            // value is a Double.
            _fuelConsumeListCountUiState.emit(UIState.loading())

            val mResponse =
                    ownerVehiclesNetworkRepository.getCompanyOwnerFuelConsumeCalendar(getVehicleSmartCard()!!)
            if (mResponse.isSuccessful) {
                val responseResult = mResponse.body()
                if (responseResult != null) {

//                    Map data to fuel consume list data
                    mapFuelConsumeCalendarData(responseResult)

//                    Map data to fuel consume sum state
                    mapFuelConsumeCalendarListCount(responseResult)
                }
            } else {
                _fuelConsumeListCountUiState.emit(UIState.error(data = null))
            }
        }
    }

    /**
     * Adds every item's fuel as Double and passes the grand total through roundTo(2) before
     * emitting it. An empty list emits success with 0.0.
     */
    private suspend fun mapFuelConsumeCalendarListCount(calendarItems: List<ResponseOwnerFuelConsumeCalendarItem>) {
        var tempYearFuelSum = 0.0
        calendarItems.forEach { calendarItem -> tempYearFuelSum += calendarItem.fuel }
        _fuelConsumeListCountUiState.emit(UIState.success(data = tempYearFuelSum.roundTo(2)))
    }

    private fun mapFuelConsumeCalendarData(calendarItems: List<ResponseOwnerFuelConsumeCalendarItem>) {

        val tempList = ArrayList<FuelYearModel>()

        //    Entity mapping
        val transactionEntityList = ArrayList<OwnerFuelConsumeCalendarItemEntity>()
        // Converts each response item with asEntity before grouping, as the document mappers do.
        for (calendarItem in calendarItems) {
            transactionEntityList.add(calendarItem.asEntity())
        }

        //    Group the list by year
        val mapList = transactionEntityList.groupBy { it.year }

        // The year total goes through roundTo(2), but each month's fuelAmount is kept as received.
        // For example, months of 10.125 and 5.5 sum to 15.625 before rounding, so the month values
        // need not add up exactly to the shown year value.
        mapList.forEach { (year, yearList) ->

            //    get and add the yearly sum to the list
            val yearSum = yearList.sumOf { it.fuel }

            //    get the detailed model for each month of the year
            val detailedMonthList = ArrayList<FuelMonthModel>()
            // FuelMonthModel takes fuelAmount in place of eventCount; the year and month name come
            // from the same entity fields as in the document mappers.
            yearList.forEach { monthItem ->
                detailedMonthList.add(
                        FuelMonthModel(
                                yearOfMonth = year,
                                monthName = monthItem.monthName,
                                monthNumber = monthItem.month,
                                fuelAmount = monthItem.fuel
                        )
                )
            }

            //    get the yearly model for the current year
            val yearModel = FuelYearModel(
                    year = year,
                    fuelAmount = yearSum.roundTo(2),
                    months = detailedMonthList
            )

            //    add model to yearly list
            tempList.add(yearModel)
        }

        // Year groups are reversed, as in the other mappers, and this replaces any list from a
        // previous fetch.
        fuelConsumeList = tempList.reversed()
    }

//    end FuelConsume info

}
