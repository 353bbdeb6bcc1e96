/*
 * Loads the owner's complaint list from the network repository and exposes it as a StateFlow of
 * UIState that moves from none to loading to success or error. Loading starts as soon as the view
 * model is created, and each later call repeats the same request, emitting loading again before
 * the new result.
 */
package com.melnotia.owner.ui.others.viewModels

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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OwnerComplaintListViewModel @Inject constructor(
    private val ownerOthersNetworkRepository: OwnerOthersNetworkRepository
) : ViewModel() {

    /**
     * Complaint list
     */

    private val _uiState: MutableStateFlow<UIState<List<ComplaintListItemEntity>?>> = MutableStateFlow(UIState.none())
    var uiState: StateFlow<UIState<List<ComplaintListItemEntity>?>> = _uiState.asStateFlow()

    /**
     * Starts the first fetch at construction, so observers see loading without having to call
     * anything.
     */
    init {
        getComplaintList()
    }

    fun getComplaintList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            val complaintListResponse = ownerOthersNetworkRepository.getOwnerComplaintList()
            if (complaintListResponse.isSuccessful) {
                // A successful response with no body still emits success, carrying a null list
                // rather than an error.
                val data: List<ResponseComplaintListItem>? = complaintListResponse.body()
                mapResponseDataToModelData(data)
            } else {
                _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(it: List<ResponseComplaintListItem>?) {
        // Each response item is converted with asEntity in the same order, and an empty list stays
        // empty.
        _uiState.emit(UIState.success(it?.map { item -> item.asEntity() }))
    }
}
