/*
 * Fetches one month's owner list for a vehicle smart card number and reports it through a state
 * flow. Callers set vehicleSmartCardNumber, year and month first, then call getBofList. It emits
 * loading, queries the repository on the IO dispatcher, and emits either success with mapped
 * entities or an error with no payload. The success data is a SnapshotStateList, so Compose can
 * observe later changes to its items.
 */
package com.melnotia.company.ui.document.list.viewModels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerBofListItem
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerBofListViewModel @Inject constructor(
    private val companyOwnerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository
) : ViewModel() {
    var vehicleSmartCardNumber = mutableStateOf("")
    /**
     * Year and month start at zero and are sent unchanged, so a value left unset reaches the
     * repository as 0.
     */
    var year = mutableIntStateOf(0)
    var month = mutableIntStateOf(0)

    private val _uiState =
        MutableStateFlow(UIState.none<SnapshotStateList<OwnerBofListItemEntity>>())
    var uiState = _uiState.asStateFlow()

    fun getBofList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())

            val response = companyOwnerVehiclesNetworkRepository.getCompanyOwnerBofList(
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

    private suspend fun mapResponseDataToModelData(body: List<ResponseOwnerBofListItem>?) {
        // A null body gives null data rather than an empty list; each item is converted by
        // asEntity, keeping its order.
        val data = body?.map { it.asEntity() }?.toMutableStateList()

        _uiState.emit(UIState.success(data))
    }
}
