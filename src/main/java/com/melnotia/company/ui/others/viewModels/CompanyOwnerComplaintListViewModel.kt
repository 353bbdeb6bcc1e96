/*
 * Loads the owner's complaint list as soon as the ViewModel is created and publishes it through
 * uiState as a sequence of none, loading, then success or error. getComplaintList runs the request
 * on the IO dispatcher. A successful response body is mapped to entities before it is emitted.
 */
package com.melnotia.company.ui.others.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.mapData.asEntity
import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerComplaintListViewModel @Inject constructor(
    private val ownerOthersNetworkRepository: OwnerOthersNetworkRepository
) : ViewModel() {

    /**
     * Starts as none, so observers have a value before the first request emits loading.
     */
    private val _uiState = MutableStateFlow(UIState.none<List<ComplaintListItemEntity>>())
    var uiState = _uiState.asStateFlow()

    init {
        getComplaintList()
    }

    fun getComplaintList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val response = ownerOthersNetworkRepository.getOwnerComplaintList()
            // Any unsuccessful HTTP status becomes an error with no payload.
            if (response.isSuccessful) {
                val responseIMTIAZ = response.body()
                mapResponseDataToModelData(responseIMTIAZ)
            } else _uiState.emit(UIState.error(null))
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseComplaintListItem>?) {
        // A successful response with a null body still emits success, but it carries null rather
        // than an empty list.
        _uiState.emit(UIState.success(body?.map {
            it.asEntity()
        }))
    }
}
