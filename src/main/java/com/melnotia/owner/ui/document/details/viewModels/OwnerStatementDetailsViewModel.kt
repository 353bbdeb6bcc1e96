/*
 * Requests the complaint list for a tracking code and exposes each stage of the request through
 * uiState. The state begins at none, and every fetch emits loading, then success carrying entities
 * mapped from the response, or error.
 */
package com.melnotia.owner.ui.document.details.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.mapData.asEntity
import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerStatementDetailsViewModel @Inject constructor(private val ownerOthersNetworkRepository: OwnerOthersNetworkRepository) :
    ViewModel() {
    private val _uiState: MutableStateFlow<UIState<List<ComplaintListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    /**
     * Observers read this read-only view, and all emissions go through the private mutable flow.
     */
    var uiState = _uiState.asStateFlow()

    fun getDocumentComplaintListByTrackingCode(trackingCode: String) {
        // Runs off the main thread in viewModelScope, so clearing the view model cancels the
        // request. Separate calls run concurrently and can interleave their states.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response =
                ownerOthersNetworkRepository.getDocumentComplaintListByTrackingCode(trackingCode)
            // Only a successful response reaches mapping, and any other response emits error with
            // a null payload.
            if (response.isSuccessful)
                mapResponseDataToModelData(response.body())
            else _uiState.emit(UIState.error(null))

        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseComplaintListItem>?) {
        // Maps each item with asEntity. A null body yields success(null), so observers must handle
        // a null list.
        val entityList = body?.map {
            it.asEntity()
        }
        _uiState.emit(UIState.success(entityList))
    }
}
