/*
 * Loads one month's Bof document list for the driver and exposes it as a UI state flow. A caller
 * sets year and month, then calls getBofList. getBofList moves the state to loading, then to
 * success with a Compose-observable list, or to error when the HTTP response is not successful.
 */
package com.melnotia.driver.ui.document.list.viewModels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseDriverBofListItem
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverBofListViewModel @Inject constructor(
    private val driverShippingDocumentsNetworkRepository: DriverShippingDocumentsNetworkRepository
) : ViewModel() {

    /**
     * Both start at 0 and are read only inside getBofList, so they must be set before it runs.
     */
    var year = mutableIntStateOf(0)
    var month = mutableIntStateOf(0)

    private val _uiState =
        MutableStateFlow(UIState.none<SnapshotStateList<DriverBofListItemEntity>>())
    var uiState = _uiState.asStateFlow()

    fun getBofList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            // Year and month are read after this one-second pause, so values changed during it
            // still reach the request.
            delay(1000L)
            val response = driverShippingDocumentsNetworkRepository
                .getDriverBofList(year = year.intValue, month = month.intValue)
            if (response.isSuccessful) {
                mapResponseDataToModelData(response.body())
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseDriverBofListItem>?) {
        val list = body?.map {
            it.asEntity()
        }?.toMutableStateList()
        _uiState.emit(UIState.success(list))

    }
}
