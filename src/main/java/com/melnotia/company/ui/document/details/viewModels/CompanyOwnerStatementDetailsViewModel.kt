/*
 * Fetches the complaint list for a document tracking code and publishes it through a UI state
 * flow. getDocumentComplaintListByTrackingCode emits loading, calls the repository on the IO
 * dispatcher and emits error for a non-successful response. Otherwise mapResponseDataToModelData
 * converts each item with asEntity and emits success.
 */
package com.melnotia.company.ui.document.details.viewModels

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

class CompanyOwnerStatementDetailsViewModel @Inject constructor(
    private val ownerOthersNetworkRepository: OwnerOthersNetworkRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<UIState<List<ComplaintListItemEntity>?>>(UIState.none())
    /**
     * Observers collect this read-only view, which starts at UIState.none() until the first
     * request.
     */
    var uiState = _uiState.asStateFlow()

    fun getDocumentComplaintListByTrackingCode(trackingCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response = ownerOthersNetworkRepository.getDocumentComplaintListByTrackingCode(trackingCode)
            if (response.isSuccessful) {
                val body = response.body()
                mapResponseDataToModelData(body)
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseComplaintListItem>?) {
        // A null body stays null rather than becoming an empty list, so success can carry null
        // data.
        val entityData = body?.map { it.asEntity() }
        _uiState.emit(UIState.success(entityData))
    }
}
