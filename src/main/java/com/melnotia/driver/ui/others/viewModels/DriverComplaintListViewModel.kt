/*
 * Loads the driver's complaint list from the network repository and exposes it as a state flow for
 * a screen to observe. Creating the view model starts the first load. Each load emits loading,
 * then either success with the response body mapped to entities, or error with no payload.
 */
package com.melnotia.driver.ui.others.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.mapData.asEntity
import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverComplaintListViewModel @Inject constructor(
    private val driverOthersNetworkRepository: DriverOthersNetworkRepository,
) : ViewModel() {
    /**
     * Starts at none, so observers see that value until the init load emits loading.
     */
    private val _uiState: MutableStateFlow<UIState<List<ComplaintListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<List<ComplaintListItemEntity>?>> = _uiState.asStateFlow()

    init {
        getComplaintList()
    }

    fun getComplaintList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            with(driverOthersNetworkRepository.getDriverComplaintList()){
                // A failed status yields error(null), but a successful response with a null body
                // still reaches success with null.
                if (this.isSuccessful){
                 mapResponseDataToModelData(body())
                }else{
                    _uiState.emit(UIState.error(null))
                }
            }

        }
    }

    /**
     * Maps each item with asEntity and keeps the list order; an empty list becomes an empty
     * success list.
     */
    private suspend fun mapResponseDataToModelData(it: List<ResponseComplaintListItem>?) {
        _uiState.emit(
            UIState.success(
                it?.map { it.asEntity() }
            )
        )
    }


}
