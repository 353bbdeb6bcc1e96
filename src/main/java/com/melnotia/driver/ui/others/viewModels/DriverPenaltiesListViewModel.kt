/*
 * Fetches the driver's penalties list and publishes it through uiState, using the same none,
 * loading, then success or error sequence as the complaint list. The init block sends the first
 * request, and getTrainingList can be called again to reload.
 */
package com.melnotia.driver.ui.others.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseDriverPenaltiesListItem
import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverPenaltiesListViewModel @Inject constructor(
    private val driverOthersNetworkRepository: DriverOthersNetworkRepository,
) : ViewModel() {
    private val _uiState: MutableStateFlow<UIState<List<DriverPenaltiesListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<List<DriverPenaltiesListItemEntity>?>> = _uiState.asStateFlow()

    init {
        getTrainingList()
    }

    fun getTrainingList() {
        // Runs on the IO dispatcher so the suspending repository call and the emits stay off the
        // main thread; the job ends when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            // with makes the response the receiver, so isSuccessful and body() below read from it.
            with(driverOthersNetworkRepository.getDriverPenaltiesList()){
                if (this.isSuccessful){
                 mapResponseDataToModelData(body())
                }else{
                    _uiState.emit(UIState.error(null))
                }
            }

        }
    }

    /**
     * A null argument emits success(null) rather than error, so observers must handle a null list.
     */
    private suspend fun mapResponseDataToModelData(it: List<ResponseDriverPenaltiesListItem>?) {
        _uiState.emit(
            UIState.success(
                it?.map { it.asEntity() }
            )
        )
    }


}
