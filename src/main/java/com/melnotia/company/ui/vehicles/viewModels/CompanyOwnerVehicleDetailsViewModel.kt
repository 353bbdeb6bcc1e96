/*
 * Fetches the details of one vehicle, identified by vehicleSmartCard and vehicleType, and
 * publishes them through ownerVehicleDetailsUiState. Callers must set both fields before calling
 * getOwnerVehicleDetails. The request runs on the IO dispatcher and emits loading, then either
 * success with the mapped entity or error.
 */
package com.melnotia.company.ui.vehicles.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleDetailsEntity
import com.melnotia.core.data.model.mapData.owner.vehicle.ResponseOwnerVehiclesDetails
import com.melnotia.core.network.model.owner.ResponseOwnerVehiclesDetails
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerVehicleDetailsViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * This and vehicleType must be non-null when getOwnerVehicleDetails runs, because the !!
     * operators there throw inside the coroutine otherwise.
     */
    var vehicleSmartCard: String? = null
    var vehicleType: Int? = null

    private val _ownerVehicleDetailsUiState =
        MutableStateFlow(UIState.none<OwnerVehicleDetailsEntity>())
    var ownerVehicleDetailsUiState = _ownerVehicleDetailsUiState.asStateFlow()


    /**
     * Each call emits loading again, so the previous result is replaced rather than kept while the
     * new request is in flight.
     */
    fun getOwnerVehicleDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _ownerVehicleDetailsUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getOwnerVehicleDetails(
                vehicleSmartCard!!, vehicleType!!
            )
            if (response.isSuccessful) {
                val responseIMTIAZ = response.body()
                // A successful response with no body emits an error state.
                responseIMTIAZ?.let {
                    mapVehicleDetails(it)
                } ?: _ownerVehicleDetailsUiState.emit(UIState.error(null))
            } else _ownerVehicleDetailsUiState.emit(UIState.error(null))
        }
    }

    private suspend fun mapVehicleDetails(it: ResponseOwnerVehiclesDetails) {
        // The ResponseOwnerVehiclesDetails() extension, imported from the mapData package,
        // converts the network model into the OwnerVehicleDetailsEntity that the state flow holds.
        _ownerVehicleDetailsUiState.emit(UIState.success(it.ResponseOwnerVehiclesDetails()))
    }
}
