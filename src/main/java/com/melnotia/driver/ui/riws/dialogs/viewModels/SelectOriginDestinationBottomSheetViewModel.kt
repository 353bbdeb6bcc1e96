/*
 * Runs a debounced terminal search: text typed into terminalName is watched in init, and when it
 * reaches the minimum length getTerminalSearchName queries the repository. Results are published
 * through searchTerminalState as a UIState that moves from loading to success or error. Any search
 * still running in searchJob is cancelled before a new one is launched. Each new search also
 * resets indexSelectedTerminal to -1, so a selection never outlives the results list it pointed
 * into.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.driver.fuel.SearchTerminalValueItem
import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository
import com.melnotia.core.network.retrofit.api.driver.DriverRIWSApiEndPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectOriginDestinationBottomSheetViewModel @Inject constructor(
    private val riwsNetworkRepository: DriverRIWSNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Holds the latest search coroutine so that the next search or an empty query can cancel it.
     */
    var searchJob: Job? = null

    val terminalName = TextFieldState()

    /**
     * Non-empty text shorter than this starts no search; with 2, "a" is ignored and "ab" searches.
     */
    var NUMBER_OF_CHARACTER_FOR_START_TERMINAL_NAME_SEARCH = 2

    /**
     * A value of -1 means no terminal is selected; a null index passed to the setter also becomes
     * -1.
     */
    var indexSelectedTerminal = MutableStateFlow(-1)

    private val _searchTerminalState =
        MutableStateFlow<UIState<List<SearchTerminalValueItem>?>>(UIState.none())
    var searchTerminalState: StateFlow<UIState<List<SearchTerminalValueItem>?>> =
        _searchTerminalState.asStateFlow()


    init {
        viewModelScope.launch {
            // The debounce waits 700 ms after the last edit, so typing "abc" quickly yields a
            // single emission of "abc".
            snapshotFlow { terminalName.text }.debounce(700).collect {
                if (it.isEmpty()) {
                    updateSearchStateToNone()
                    cancelApiCall()
                    getTerminalSearchName()
                }
                if (it.isNotEmpty() && it.length >= NUMBER_OF_CHARACTER_FOR_START_TERMINAL_NAME_SEARCH)
                    getTerminalSearchName()
            }
        }
    }

    fun setIndexSelectedTerminal(index:Int?){
        indexSelectedTerminal.update { index?:-1 }
    }

    fun updateSearchStateToNone(){
        viewModelScope.launch {
            _searchTerminalState.emit(UIState.none())
        }
    }

    fun getTerminalSearchName() {
        if (searchJob?.isActive == true)
            searchJob?.cancel()
        // The query text is read when this job runs, not when the debounce fired.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            setIndexSelectedTerminal(null)
            _searchTerminalState.emit(UIState.loading())
            val apiResponse = riwsNetworkRepository.getOriginDestinationSearchName(
                DriverRIWSApiEndPoint.getOriginDestinationOdata(terminalName.text.toString())
            )
            if (apiResponse.isSuccessful) {
                // Null entries and terminals missing latitude or longitude are dropped; a null
                // body yields success(null).
                _searchTerminalState.emit(UIState.success(apiResponse.body()?.value?.filterNotNull()?.filter {
                    it.latitude != null && it.longitude != null
                }))
            } else {
                // Carries no error detail, so the UI can only show a generic failure.
                _searchTerminalState.emit(UIState.error(null))
            }
        }
    }

    private fun cancelApiCall() {
        searchJob?.cancel()
    }
}
