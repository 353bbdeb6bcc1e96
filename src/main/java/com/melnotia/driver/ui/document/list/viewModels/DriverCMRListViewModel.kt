/*
 * Fetches the driver's CMR documents for a chosen year and month and publishes them through
 * uiState. getDriverCmrList runs the request on the IO dispatcher and emits loading first. It then
 * emits an error with no payload for an unsuccessful response, or success carrying the mapped
 * entities as a SnapshotStateList.
 */
package com.melnotia.driver.ui.document.list.viewModels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseDriverCmrListItem
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverCMRListViewModel @Inject constructor(
    private val driverShippingDocumentsNetworkRepository: DriverShippingDocumentsNetworkRepository
) : ViewModel() {

    /**
     * Both default to 0; callers assign them before calling getDriverCmrList, whose request uses
     * whatever values they hold when its coroutine runs.
     */
    var year = mutableIntStateOf(0)
    var month = mutableIntStateOf(0)

    private val _uiState =
        MutableStateFlow(UIState.none<SnapshotStateList<DriverCMRListItemEntity>>())
    /**
     * Screens collect this read-only view; only this class can emit through the private _uiState.
     */
    var uiState = _uiState.asStateFlow()

    fun getDriverCmrList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response = driverShippingDocumentsNetworkRepository
                .getDriverCmrList(year = year.intValue, month = month.intValue)
            if (response.isSuccessful) {
                mapResponseDataToModelData(response.body())
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseDriverCmrListItem>?) {
        // A null body skips mapping and yields success with a null list rather than an empty one.
        val list = body?.map {
            it.asEntity()
        }?.toMutableStateList()
        _uiState.emit(UIState.success(list))

    }
}
