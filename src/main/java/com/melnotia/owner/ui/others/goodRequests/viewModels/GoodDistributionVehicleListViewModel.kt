/*
 * Loads the vehicles eligible for good distribution as soon as the ViewModel is created, and
 * exposes the outcome as a StateFlow of UIState. getRequestLoanVehicleList runs the repository
 * call on the IO dispatcher in viewModelScope. It emits loading first, then either success with
 * the response mapped through asEntity, or error. The private MutableStateFlow is the only writer,
 * and the UI observes its read-only view.
 */
package com.melnotia.owner.ui.others.goodRequests.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionEligibleVehiclesEntity
import com.melnotia.core.data.model.mapData.owner.good.asEntity
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionEligibleVehicles
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GoodDistributionVehicleListViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository,
) : ViewModel() {

    /**
     * Holds the none state until the first load emits loading.
     */
    private val _ownerEligibleVehiclesUiState =
        MutableStateFlow(UIState.none<GoodDistributionEligibleVehiclesEntity>())
    var ownerEligibleVehiclesUiState: StateFlow<UIState<GoodDistributionEligibleVehiclesEntity?>> =
        _ownerEligibleVehiclesUiState.asStateFlow()

    init {
        // The fetch starts at construction, so observers see loading without calling anything
        // themselves.
        getRequestLoanVehicleList()
    }

    fun getRequestLoanVehicleList(){
        viewModelScope.launch(Dispatchers.IO) {
            _ownerEligibleVehiclesUiState.emit(UIState.loading())
            val response =
                ownerVehiclesNetworkRepository.getGoodDistributionRequestVehicles()
            if (response.isSuccessful) {
                // A successful response with a null body emits nothing more, so the state stays at
                // loading.
                response.body()?.let {
                    mapGoodVehiclesList(it)
                }
            } else {
                _ownerEligibleVehiclesUiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapGoodVehiclesList(itemList: ResponseGoodDistributionEligibleVehicles) {
            _ownerEligibleVehiclesUiState.emit(
                UIState.success(
                    itemList.asEntity()
                )
            )
    }
}
