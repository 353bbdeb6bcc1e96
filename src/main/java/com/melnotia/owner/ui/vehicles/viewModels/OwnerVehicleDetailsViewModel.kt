/*
 * Fetches details for one owner vehicle, identified by a smart card string and a vehicle type that
 * the caller stores first through the setters. getOwnerVehicleDetails reads both values, requests
 * the details on the IO dispatcher and publishes loading, then success with the mapped entity or
 * error, through a StateFlow of UIState. Setting the two values and only then calling the fetch is
 * the order the code needs.
 */
package com.melnotia.owner.ui.vehicles.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleDetailsEntity
import com.melnotia.core.data.model.mapData.owner.vehicle.ResponseOwnerVehiclesDetails
import com.melnotia.core.network.model.owner.ResponseOwnerVehiclesDetails
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OwnerVehicleDetailsViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository
) : ViewModel() {

    /**
     * Both values are held only in this view model, start as null and stay null until their
     * setters are called.
     */
    private var vehicleType: Int? = null
    private var vehicleSmartCard: String? = null

    fun getVehicleType() = vehicleType

    fun setVehicleType(item: Int?) {
        vehicleType = item
    }

    fun getVehicleSmartCard() = vehicleSmartCard

    fun setVehicleSmartCard(item: String?) {
        vehicleSmartCard = item
    }


    private val _ownerVehicleDetailsUiState: MutableStateFlow<UIState<OwnerVehicleDetailsEntity?>> =
        MutableStateFlow(UIState.none())

    var ownerVehicleDetailsUiState: StateFlow<UIState<OwnerVehicleDetailsEntity?>> =
        _ownerVehicleDetailsUiState.asStateFlow()

    fun getOwnerVehicleDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _ownerVehicleDetailsUiState.emit(UIState.loading())
            // Both stored values are force-unwrapped, so calling this before setting them throws a
            // NullPointerException inside the coroutine after loading has been emitted, and no
            // success or error state follows.
            val detailsResponse =
                ownerVehiclesNetworkRepository.getOwnerVehicleDetails(
                    getVehicleSmartCard()!!,
                    getVehicleType()!!
                )
            if (detailsResponse.isSuccessful) {
                val data: ResponseOwnerVehiclesDetails? = detailsResponse.body()
                // A successful response with no body emits an error state.
                data?.let {
                    mapVehicleDetails(data)
                } ?: _ownerVehicleDetailsUiState.emit(UIState.error(null))
            } else {
                _ownerVehicleDetailsUiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapVehicleDetails(item: ResponseOwnerVehiclesDetails) {
        // The extension function named like the response type turns the response into the
        // OwnerVehicleDetailsEntity carried by the success state.
        _ownerVehicleDetailsUiState.emit(UIState.success(item.ResponseOwnerVehiclesDetails()))
    }
}
