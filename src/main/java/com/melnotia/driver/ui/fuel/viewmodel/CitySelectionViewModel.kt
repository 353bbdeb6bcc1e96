/*
 * Drives a terminal search screen. Two text fields, province and terminal name, are watched
 * through debounced snapshot flows, and qualifying edits start a repository request. The filtered
 * results are published through searchTerminalState as none, loading, success or error. Each
 * request reads both fields' current text plus citySelectionType, so the latest values of all
 * three shape the query. searchJob holds the running request, and starting a new one cancels the
 * old. indexSelectedTerminal is reset to -1 whenever a search starts.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.CitySelectionType
import com.melnotia.core.network.model.driver.fuel.SearchTerminalValueItem
import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository
import com.melnotia.core.network.retrofit.api.driver.DriverFuelApiEndPoint

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
@HiltViewModel
class CitySelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val networkRepository: DriverFuelNetworkRepository
) : ViewModel() {

    /**
     * Shared by getTerminalSearchName and cancelApiCall; null until the first search is launched.
     */
    var searchJob: Job? = null

    var provinceInputState = TextFieldState()

    var terminalInputState = TextFieldState()

    val citySelectionType =
        MutableStateFlow(CitySelectionType.INTERMEDIATE)

    /**
     * Minimum text length before a non-empty field triggers a search. It is read on every
     * debounced emission, so with 2, typing "a" does nothing and "ab" searches.
     */
    var NUMBER_OF_CHARACTER_FOR_START_TERMINAL_NAME_SEARCH = 2

    // -1 means no terminal is selected
    var indexSelectedTerminal = MutableStateFlow(-1)

    private val _searchTerminalState =
        MutableStateFlow<UIState<List<SearchTerminalValueItem>?>>(UIState.none())

    var searchTerminalState: StateFlow<UIState<List<SearchTerminalValueItem>?>> =
        _searchTerminalState.asStateFlow()

    init {
        // snapshotFlow emits the field's current text first, so an empty field also leads to a
        // search once 700 ms pass with no further edit.
        viewModelScope.launch {
            snapshotFlow { provinceInputState.text }
                .debounce(700)
                .collect {
                    // Clearing the field resets the state and cancels the running request, then
                    // still searches again using whatever the other field holds.
                    if (it.isEmpty()) {
                        updateSearchStateToNone()
                        cancelApiCall()
                        getTerminalSearchName()
                    }
                    if (it.isNotEmpty() && it.length >= NUMBER_OF_CHARACTER_FOR_START_TERMINAL_NAME_SEARCH) {
                        getTerminalSearchName()
                    }
                }
        }
        // Same rules as the province watcher. Both watchers share searchJob, so an edit in either
        // field cancels a search started by the other.
        viewModelScope.launch {
            snapshotFlow { terminalInputState.text }
                .debounce(700)
                .collect {
                    if (it.isEmpty()) {
                        updateSearchStateToNone()
                        cancelApiCall()
                        getTerminalSearchName()
                    }
                    if (it.isNotEmpty() && it.length >= NUMBER_OF_CHARACTER_FOR_START_TERMINAL_NAME_SEARCH) {
                        getTerminalSearchName()
                    }
                }
        }
    }

    fun updateCityType(type: CitySelectionType) {
        viewModelScope.launch {
            citySelectionType.update {
                type
            }
        }
    }

    /**
     * A null index maps to -1, the no-selection value.
     */
    fun setIndexSelectedTerminal(index: Int?) {
        indexSelectedTerminal.update {
            index ?: -1
        }
    }

    fun updateSearchStateToNone() {
        viewModelScope.launch {
            _searchTerminalState.emit(UIState.none())
        }
    }

    private fun getTerminalSearchName() {
        // Cancelling the previous job before launching a new one leaves only the newest search
        // running.
        if (searchJob != null && searchJob!!.isActive) {
            searchJob?.cancel()
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Clears the selection because any stored index refers to the list that is about to be
            // replaced.
            setIndexSelectedTerminal(null)
            _searchTerminalState.emit(UIState.loading())
            val response = networkRepository.getTerminalSearchName(
                DriverFuelApiEndPoint.getTerminalOdata(
                    terminalName = terminalInputState.text.toString(),
                    provinceName = provinceInputState.text.toString(),
                    citySelectionType = citySelectionType.value
                )
            )
            if (response.isSuccessful) {
                // Drops null items and items missing latitude or longitude. A missing body leaves
                // searchList null, which is then emitted as success with null data.
                val searchList = response.body()?.value?.filterNotNull()?.filter {
                    it.latitude != null && it.longitude != null
                }
                // For INTERMEDIATE, only entries with isIntermediate == true remain. For example,
                // three located results with one flagged give a one-item list. Other types, or an
                // empty or null list, pass through unchanged.
                val list = if (citySelectionType.value == CitySelectionType.INTERMEDIATE && searchList.isNullOrEmpty().not()) {
                    searchList?.filter { it.isIntermediate == true }
                } else {
                    searchList
                }
                _searchTerminalState.emit(UIState.success(data = list))
            } else {
                // Unsuccessful HTTP responses report an error without data.
                _searchTerminalState.emit(UIState.error(data = null))
            }
        }
    }

    private fun cancelApiCall() {
        searchJob?.cancel()
    }
}
