/*
 * Keeps a searchable, sorted copy of a fuel station list for the list screen. The screen writes
 * the query into searchFiledName and sets initFuelStationsList. Each debounced query value filters
 * that list, sorts the result with a Persian collator and emits it into _searchResult, which
 * searchResult shares to collectors. The station list is read only when a debounced query value
 * arrives, so assigning it later shows up only after the next text change.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import java.text.Collator
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class DriverFuelStationListViewModel @Inject constructor() : ViewModel() {
    val searchFiledName = TextFieldState("")
    /**
     * Source list for every search; replacing it does not re-run the filtering and sorting by
     * itself.
     */
    var initFuelStationsList: List<FuelStationsItemEntity> = mutableListOf()
    private val _searchResult = MutableStateFlow<List<FuelStationsItemEntity>>(mutableListOf())
    /**
     * Stays active while collected and for five seconds after the last collector leaves; it starts
     * with an empty list.
     */
    var searchResult: StateFlow<List<FuelStationsItemEntity>> = _searchResult.asStateFlow()
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = mutableListOf()
    )

    init {
        viewModelScope.launch {
            // The flow emits the current text when collection starts and again on each edit.
            snapshotFlow { searchFiledName.text } // کل متن
                .debounce(700)
                .collect { seq ->
                    val list = if (seq.isEmpty()) {
                        // PRIMARY strength compares base letters only, so differences such as case
                        // or diacritics do not change the order.
                        val fa = Collator.getInstance(Locale("fa", "IR")).apply {
                            strength = Collator.PRIMARY
                        }

                        // An empty query shows every station, ordered by region, then by district
                        // within a region, then by name.
                        initFuelStationsList
                            .sortedWith(
                                compareBy(
                                    { fa.getCollationKey(it.region) },
                                    { fa.getCollationKey(it.district) },
                                    { fa.getCollationKey(it.name) }
                                )
                            )
                            .toMutableList().also {
                                Timber.d("sorted $it")
                            }
                    } else {
                        // A station matches by name, region or district, and is listed once
                        // Substring match on each field is case-sensitive, and a null field never
                        // matches.
                        val items = initFuelStationsList.filter {
                            it.name?.contains(seq) == true || it.region?.contains(seq) == true || it.district?.contains(seq) == true
                        }

                        val fa = Collator.getInstance(Locale("fa", "IR")).apply {
                            strength = Collator.PRIMARY
                        }

                        items
                            .sortedWith(
                                compareBy(
                                    { fa.getCollationKey(it.region) },
                                    { fa.getCollationKey(it.district) },
                                    { fa.getCollationKey(it.name) }
                                )
                            )
                            .toMutableList().also {
                                Timber.d("sorted $it")
                            }
                    }
                    // Each emission replaces the whole list; a StateFlow skips a list equal to the
                    // one it already holds.
                    _searchResult.emit(list)
                }
        }
    }
}
