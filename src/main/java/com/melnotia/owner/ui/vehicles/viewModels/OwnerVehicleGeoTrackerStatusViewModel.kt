/*
 * Requests the geo tracker status for one owner vehicle and publishes the result as a StateFlow of
 * UIState, moving from none to loading and then to success or error. The plate parts of the given
 * vehicle item are packed into a string map that the repository call takes, and a response body
 * that is present is mapped to an entity before being emitted.
 */
package com.melnotia.owner.ui.vehicles.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleGeoTrackerStatusDetailsEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.model.mapData.owner.vehicle.ResponseGeoTrackerStatusDetails
import com.melnotia.core.network.model.owner.vehicle.ResponseGeoTrackerStatusDetails
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OwnerVehicleGeoTrackerStatusViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * Holds geo tracker status even though it is named like vehicle details, and it is the only
     * state this view model exposes.
     */
    private val _ownerVehicleDetailsUiState: MutableStateFlow<UIState<OwnerVehicleGeoTrackerStatusDetailsEntity?>> =
        MutableStateFlow(UIState.none())

    var ownerVehicleDetailsUiState: StateFlow<UIState<OwnerVehicleGeoTrackerStatusDetailsEntity?>> =
        _ownerVehicleDetailsUiState.asStateFlow()

    fun getOwnerVehicleDetails(vehicleItem: OwnerVehiclesItemEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            _ownerVehicleDetailsUiState.emit(UIState.loading())
            // The map keys are the exact names passed to the repository call, and every value is a
            // String, so a null plate field would be sent as the text null through toString.
            val inputData = mutableMapOf<String, String>()
            // This value is a fixed constant rather than taken from vehicleItem, so every request
            // sends the same first plate part.
            inputData["Plaque1"] = "31"
            inputData["Plaque2"] = vehicleItem.plateNumber2.toString()
            inputData["Plaque3"] = vehicleItem.plateNumber3.toString()
            inputData["Serial"] = vehicleItem.plateSerial.toString()

            val detailsResponse =
                ownerVehiclesNetworkRepository.getOwnerVehicleGeoTrackerStatusDetails(inputData)
            if (detailsResponse.isSuccessful) {
                val data: ResponseGeoTrackerStatusDetails? = detailsResponse.body()
                // A successful response with no body emits an error state.
                data?.let {
                    mapVehicleGeoTrackerStatusDetails(data)
                } ?: _ownerVehicleDetailsUiState.emit(UIState.error(null))
            } else {
                _ownerVehicleDetailsUiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapVehicleGeoTrackerStatusDetails(item: ResponseGeoTrackerStatusDetails) {
        _ownerVehicleDetailsUiState.emit(UIState.success(item.ResponseGeoTrackerStatusDetails()))
    }
}
