/*
 * Loads the vehicles eligible for good distribution as soon as the view model is created and
 * exposes them as a UIState flow. A private helper converts the response with asEntity and emits
 * success; a failed response emits an error with a null payload.
 */
package com.melnotia.company.ui.goodRequests.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionEligibleVehiclesEntity
import com.melnotia.core.data.model.mapData.owner.good.asEntity
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionEligibleVehicles
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GoodDistributionVehicleListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository,
) : ViewModel() {

    private val _ownerEligibleVehiclesUiState =
        MutableStateFlow<UIState<GoodDistributionEligibleVehiclesEntity?>>(UIState.none())
    var ownerEligibleVehiclesUiState = _ownerEligibleVehiclesUiState.asStateFlow()

    /**
     * Starting the load here means the first collector already sees loading or a result without
     * the screen calling anything.
     */
    init {
        getRequestLoanVehicleList()
    }

    //********* Get Good Distribution Vehicle List ********//
    fun getRequestLoanVehicleList() {
        // Calling it again restarts the cycle: loading is emitted first, then success or error
        // replaces it.
        viewModelScope.launch(Dispatchers.IO) {
            _ownerEligibleVehiclesUiState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.getGoodDistributionRequestVehicles()
            if (response.isSuccessful) {
                response.body()?.let { mapGoodVehiclesList(it) }
            } else {
                _ownerEligibleVehiclesUiState.emit(UIState.error(null))
            }
        }
    }

    /**
     * It is a suspend function so it can emit into the state flow from the caller's coroutine
     * after converting the response.
     */
    private suspend fun mapGoodVehiclesList(itemList: ResponseGoodDistributionEligibleVehicles) {
        val entity = itemList.asEntity()
        _ownerEligibleVehiclesUiState.emit(UIState.success(entity))
    }

}
