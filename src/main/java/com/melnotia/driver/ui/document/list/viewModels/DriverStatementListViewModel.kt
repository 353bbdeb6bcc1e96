/*
 * Retrieves the driver's statement list for one year and month and keeps the screen informed
 * through a StateFlow of UIState. Each call to getDriverStatementList starts a new coroutine,
 * emits loading and asks the repository. On a successful response it maps each network item to an
 * entity before emitting success.
 */
package com.melnotia.driver.ui.document.list.viewModels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.network.model.driver.ResponseDriverStatementListItem
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverStatementListViewModel @Inject constructor(
    private val driverShippingDocumentsNetworkRepository: DriverShippingDocumentsNetworkRepository
) : ViewModel() {

    var year = mutableIntStateOf(0)
    var month = mutableIntStateOf(0)

    private val _uiState =
        MutableStateFlow(UIState.none<SnapshotStateList<DriverStatementListItemEntity>>())
    var uiState = _uiState.asStateFlow()

    fun getDriverStatementList() {
        // Overlapping calls each run to completion, so the last response to arrive decides the
        // final state.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response = driverShippingDocumentsNetworkRepository
                .getDriverStatementList(year = year.intValue, month = month.intValue)
            if (response.isSuccessful) {
                mapResponseDataToModelData(response.body())
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseDriverStatementListItem>?) {
        // toMutableStateList wraps the mapped items so Compose can observe later edits to the list
        // itself; for example, three response items become a three-element SnapshotStateList.
        val list = body?.map {
            it.asEntity()
        }?.toMutableStateList()
        _uiState.emit(UIState.success(list))

    }
}
