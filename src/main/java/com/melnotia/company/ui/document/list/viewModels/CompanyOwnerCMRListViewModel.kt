/*
 * Fetches one month's CMR owner list for a vehicle smart card number and publishes it through a
 * state flow. The caller fills the three state fields, then calls getOwnerCmrList. It emits
 * loading, queries the repository on the IO dispatcher, and emits success or an error without
 * payload. Unlike the BOF view model, results are held as a plain read-only List.
 */
package com.melnotia.company.ui.document.list.viewModels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerCmrListItem
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerCMRListViewModel @Inject constructor(
    private val companyOwnerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository
) : ViewModel() {
    var vehicleSmartCardNumber = mutableStateOf("")
    var year = mutableIntStateOf(0)
    var month = mutableIntStateOf(0)

    private val _uiState = MutableStateFlow(UIState.none<List<OwnerCMRListItemEntity>>())
    var uiState = _uiState.asStateFlow()

    /**
     * The three fields are read once when the request starts, so changing them afterwards takes
     * another call to refresh the list.
     */
    fun getOwnerCmrList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())

            val response = companyOwnerVehiclesNetworkRepository.getCompanyOwnerCmrList(
                vehicleSmartCardNumber.value,
                year.intValue,
                month.intValue
            )

            if (response.isSuccessful)
                mapResponseDataToModelData(response.body())
            else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseOwnerCmrListItem>?) {
        // A successful response with a null body still emits success, carrying null rather than an
        // empty list.
        val data = body?.map { it.asEntity() }

        _uiState.emit(UIState.success(data))
    }
}
