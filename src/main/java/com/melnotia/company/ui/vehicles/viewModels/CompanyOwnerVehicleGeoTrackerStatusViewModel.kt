/*
 * Fetches geo-tracker status details for one owner vehicle and exposes the outcome as a UI state
 * flow that starts at UIState.none(). getOwnerVehicleDetails launches on the IO dispatcher, emits
 * loading, builds plate query parameters from the vehicle item, calls the repository and then
 * emits success through the mapping helper or error. Consumers read the read-only view while only
 * this class emits to the private mutable flow. Each call launches its own coroutine, so
 * overlapping calls can interleave their emissions.
 */
package com.melnotia.company.ui.vehicles.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleGeoTrackerStatusDetailsEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.model.mapData.owner.vehicle.ResponseGeoTrackerStatusDetails
import com.melnotia.core.network.model.owner.vehicle.ResponseGeoTrackerStatusDetails
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerVehicleGeoTrackerStatusViewModel @Inject constructor(
    private val companyOwnerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository
) : ViewModel() {

    private val _ownerVehicleDetailsUiState =
        MutableStateFlow<UIState<OwnerVehicleGeoTrackerStatusDetailsEntity?>>(UIState.none())
    var ownerVehicleDetailsUiState: StateFlow<UIState<OwnerVehicleGeoTrackerStatusDetailsEntity?>> =
        _ownerVehicleDetailsUiState.asStateFlow()

    /**
     * Returns at once; results arrive only through the state flow, as loading followed by success
     * or error.
     */
    fun getOwnerVehicleDetails(vehicleItem: OwnerVehiclesItemEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            _ownerVehicleDetailsUiState.emit(UIState.loading())
            // Each value is converted with toString(), so a null field would be sent as the text
            // "null".
            val params = mutableMapOf<String, String>().apply {
                put("Plaque1", "31")
                put("Plaque2", vehicleItem.plateNumber2.toString())
                put("Plaque3", vehicleItem.plateNumber3.toString())
                put("Serial", vehicleItem.plateSerial.toString())
            }
            val response = companyOwnerVehiclesNetworkRepository.getOwnerVehicleGeoTrackerStatusDetails(params)
            if (response.isSuccessful) {
                // A successful response with a null body emits an error state.
                response.body()?.let { model ->
                    mapVehicleGeoTrackerStatusDetails(model)
                } ?: _ownerVehicleDetailsUiState.emit(UIState.error(null))
            } else {
                // HTTP failures emit the same null-payload error as an empty body, so observers
                // cannot tell them apart.
                _ownerVehicleDetailsUiState.emit(UIState.error(null))
            }
        }
    }

    /**
     * Runs in the caller's coroutine, so this success follows that call's loading emission.
     */
    private suspend fun mapVehicleGeoTrackerStatusDetails(it: ResponseGeoTrackerStatusDetails) {
        _ownerVehicleDetailsUiState.emit(UIState.success(it.ResponseGeoTrackerStatusDetails()))
    }
}
