/*
 * Requests the driver's training list when the view model is created and exposes the result as a
 * read-only state flow. Each request first emits loading. It then emits success with entities
 * built by asEntity from the response body, or error(null) when the response status is not
 * successful.
 */
package com.melnotia.driver.ui.others.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseTrainingListItem
import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverTrainingListViewModel @Inject constructor(
    private val driverOthersNetworkRepository: DriverOthersNetworkRepository,
) : ViewModel() {
    /**
     * Only this class writes the mutable flow; uiState is its read-only view.
     */
    private val _uiState: MutableStateFlow<UIState<List<DriverTrainingListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<List<DriverTrainingListItemEntity>?>> = _uiState.asStateFlow()

    init {
        getTrainingList()
    }

    /**
     * Calling again restarts the sequence with a fresh loading emission and a new request.
     */
    fun getTrainingList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            with(driverOthersNetworkRepository.getDriverTrainingList()){
                if (this.isSuccessful){
                 // A successful response whose body is null still ends as success, carrying null
                 // rather than a list.
                 mapResponseDataToModelData(body())
                }else{
                    _uiState.emit(UIState.error(null))
                }
            }

        }
    }

    private suspend fun mapResponseDataToModelData(it: List<ResponseTrainingListItem>?) {
        _uiState.emit(
            UIState.success(
                it?.map { it.asEntity() }
            )
        )
    }


}
