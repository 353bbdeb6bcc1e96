/*
 * Fetches the complaint list for one tracking code and publishes the request's progress as a state
 * flow. It starts at none, and each fetch emits loading and then either success with the mapped
 * entities or error, in that order.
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

class OwnerBofDetailsViewModel @Inject constructor(private val ownerOthersNetworkRepository: OwnerOthersNetworkRepository) :
    ViewModel() {
    private val _uiState: MutableStateFlow<UIState<List<ComplaintListItemEntity>?>> =
        MutableStateFlow(UIState.none())
    /**
     * Read-only view of _uiState for observers, since only this class emits into the backing flow.
     */
    var uiState = _uiState.asStateFlow()
    fun getDocumentComplaintListByTrackingCode(trackingCode: String) {
        // Runs on the IO dispatcher in viewModelScope, so the work ends when the view model is
        // cleared. Repeated calls start separate coroutines whose emissions may interleave.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response =
                ownerOthersNetworkRepository.getDocumentComplaintListByTrackingCode(trackingCode)
            // A failed response emits error with no payload, while a successful body goes to the
            // mapper, which emits success.
            if (response.isSuccessful)
                mapResponseDataToModelData(response.body())
            else _uiState.emit(UIState.error(null))

        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseComplaintListItem>?) {
        // A null body stays null and is emitted as success(null), not error, and an empty list
        // stays empty.
        val entityList = body?.map {
            it.asEntity()
        }
        _uiState.emit(UIState.success(entityList))
    }
}
