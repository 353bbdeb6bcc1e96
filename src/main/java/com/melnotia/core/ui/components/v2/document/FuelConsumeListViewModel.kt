/*
 * Holds the inputs for a fuel consumption query and exposes the result as a StateFlow. Callers set
 * the smart card number, year and month, then call getFuelConsumeList. That method reads the
 * inputs in its coroutine, emits loading, calls the repository and emits either a mapped success
 * list or an error. Screens collect uiState, and they can bind the Compose-state inputs directly.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeListItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeListItem
import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class FuelConsumeListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerVehiclesNetworkRepository

) : ViewModel() {

    /**
     * Starts empty, and year and month start at 0; a request made before they are set sends these
     * values to the repository as they are.
     */
    var vehicleSmartCardNumber: MutableState<String> = mutableStateOf("")

    var year: MutableIntState = mutableIntStateOf(0)
    var month: MutableIntState = mutableIntStateOf(0)

    /**
     * Starts at none, so collectors can tell "no request yet" apart from loading.
     */
    private val _uiState =
        MutableStateFlow<UIState<List<OwnerFuelConsumeListItemEntity>?>>(UIState.none())
    var uiState: StateFlow<UIState<List<OwnerFuelConsumeListItemEntity>?>> = _uiState.asStateFlow()


    fun getFuelConsumeList() {
        // Each call launches its own coroutine on the IO dispatcher, so when calls overlap, the
        // state ends with whichever response arrives last.
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            Timber.d("getFuelConsumeList ${vehicleSmartCardNumber.value}")
            _uiState.emit(UIState.loading())

            val response =
                ownerVehiclesNetworkRepository.getOwnerFuelConsumeList(
                    vehicleSmartCardNumber.value,
                    year.intValue,
                    month.intValue
                )
            if (response.isSuccessful) {
                mapResponseDataToModelData(response.body())
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseOwnerFuelConsumeListItem>?) {

        // A null body stays null rather than becoming an empty list, so success can carry null,
        // while an empty body gives an empty list.
        val data = body?.map { it.asEntity() }

        _uiState.emit(UIState.success(data))

    }


}
