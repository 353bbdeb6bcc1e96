/*
 * Fetches the owner's vehicles that can be used for a loan and publishes them as a UI state. The
 * fetch starts as soon as the ViewModel is created and can be run again by calling
 * getRequestLoanVehicleList. State moves from none to loading, then to success with the mapped
 * entity, or to error.
 */
package com.melnotia.owner.ui.others.loan.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.loan.OwnerEligibleVehicleListEntity
import com.melnotia.core.data.model.mapData.owner.loan.asEntity
import com.melnotia.core.network.model.owner.loan.ResponseOwnerEligibleVehicles
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoanRequestVehicleListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository
) : ViewModel() {



    private val _ownerEligibleVehiclesUiState =
        MutableStateFlow<UIState<OwnerEligibleVehicleListEntity?>>(
            UIState.none()
        )
    var ownerEligibleVehiclesUiState: StateFlow<UIState<OwnerEligibleVehicleListEntity?>> =
        _ownerEligibleVehiclesUiState.asStateFlow()

    /**
     * Starting the fetch here means the state has already left none by the time a screen collects
     * it.
     */
    init {
        getRequestLoanVehicleList()
    }

    fun getRequestLoanVehicleList() {
        viewModelScope.launch(Dispatchers.IO) {
            _ownerEligibleVehiclesUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getRequestLoanVehicleList()
            if (response.isSuccessful) {
                val itemList = response.body()
                // mapOwnerVehiclesList returns Unit, never null, so the elvis branch runs only
                // when the body is null; a successful response with no body is therefore reported
                // as an error.
                itemList?.let { mapOwnerVehiclesList(itemList) } ?: _ownerEligibleVehiclesUiState.emit(UIState.error(null))
            } else _ownerEligibleVehiclesUiState.emit(UIState.error(null))
        }
    }

    private suspend fun mapOwnerVehiclesList(
        itemList: ResponseOwnerEligibleVehicles
    ) {
        // Mapping to the entity happens here, so the UI state holds the entity type rather than
        // the network response.
        val itemEntity = itemList.asEntity()
        _ownerEligibleVehiclesUiState.emit(UIState.success(itemEntity))

    }
}
