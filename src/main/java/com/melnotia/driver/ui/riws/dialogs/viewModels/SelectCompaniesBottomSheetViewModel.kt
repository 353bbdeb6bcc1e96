/*
 * Runs a debounced company search for a bottom sheet and publishes each result through
 * searchCompanyState as none, loading, success or error. Typing into companyName starts searches,
 * and the province and title ids are read from the SavedStateHandle when each request starts. Each
 * new search cancels the previous one and clears the selected index.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCompaniesBottomSheetViewModel @Inject constructor(
    private val riwsNetworkRepository: DriverRIWSNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the latest search coroutine so a newer search or cancelApiCall can stop it before it
     * emits.
     */
    var searchJob: Job? = null

    val companyName = TextFieldState()
    /**
     * Minimum typed length that starts a search: with 2, "a" does nothing while "ab" searches.
     */
    var NUMBER_OF_CHARACTER_FOR_START_COMPANY_NAME_SEARCH = 2
    /**
     * Position in the current result list, where -1 means nothing is selected.
     */
    var indexSelectedCompany = MutableStateFlow(-1)


    private val _searchCompanyState =
        MutableStateFlow<UIState<List<ResponseComplaints141CompaniesItem>?>>(UIState.none())
    var searchCompanyState: StateFlow<UIState<List<ResponseComplaints141CompaniesItem>?>> =
        _searchCompanyState.asStateFlow()

    /**
     * Stays an empty string until updateProvinceId writes the same "ProvinceId" key, which also
     * updates this flow.
     */
    var provinceId: StateFlow<String> = savedStateHandle.getStateFlow("ProvinceId", "")

    var titleId: StateFlow<String> = savedStateHandle.getStateFlow("titleId", "")

    init {
        viewModelScope.launch {
            // Debounced typing: clearing the field resets the search, enough characters start a new one
            snapshotFlow { companyName.text }.debounce(700).collect { value ->
                if (value.isEmpty()) {
                    updateSearchStateToNone()
                    cancelApiCall()
                    // After the reset, a search still runs with an empty name.
                    getCompanySearchName()
                }

                // Non-empty text shorter than the threshold starts nothing and leaves the previous
                // results shown.
                if (value.isNotEmpty() && value.length >= NUMBER_OF_CHARACTER_FOR_START_COMPANY_NAME_SEARCH) {
                    getCompanySearchName()
                }
            }
        }
    }

    fun setIndexSelectedCompany(index: Int?) {
        indexSelectedCompany.update {
            if (index != null) {
                index
            } else -1
        }
    }

    fun updateSearchStateToNone() {
        viewModelScope.launch {
            _searchCompanyState.emit(UIState.none())
        }
    }

    fun updateProvinceId(provinceId: String) {
        savedStateHandle["ProvinceId"] = provinceId
    }

    fun updateTitleId(titleId: String) {
        savedStateHandle["titleId"] = titleId
    }


    fun getCompanySearchName() {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }

        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Cleared first because the old index would point into the list that is about to be
            // replaced.
            setIndexSelectedCompany(null)
            _searchCompanyState.emit(UIState.loading())
            // Ids are taken as they are at this moment, so a search started before they are set
            // sends empty strings.
            val response = riwsNetworkRepository.getCompanies(
                provinceId = provinceId.value,
                titleId = titleId.value,
                name = companyName.text.toString()
            )

            if (response.isSuccessful) {
                _searchCompanyState.emit(UIState.success(response.body()))
            } else {
                // Any unsuccessful HTTP status becomes an error with no payload; a successful
                // response may still carry a null body.
                _searchCompanyState.emit(UIState.error(null))
            }
        }
    }

    internal fun cancelApiCall() {
        searchJob?.cancel()
    }
}
