/*
 * Fetches the complaints tied to one tracking code from the driver network repository and exposes
 * the outcome as a read-only state flow for the screen to observe. Each call to the loader
 * launches a coroutine in the view model scope on the IO dispatcher. It emits loading first, then
 * either success holding the mapped entities or error with no payload.
 */
package com.melnotia.driver.ui.document.details.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.mapData.asEntity
import com.melnotia.core.network.model.ResponseComplaintListItem
import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DriverBofDetailsViewModel @Inject constructor(
    private val driverOthersNetworkRepository: DriverOthersNetworkRepository,
) : ViewModel() {

    /**
     * Holds the none state until the first load is requested.
     */
    private val _uiState =
        MutableStateFlow<UIState<List<ComplaintListItemEntity>?>>(UIState.none())
    var uiState = _uiState.asStateFlow()

    fun getDocumentComplaintListByTrackingCode(trackingCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UIState.loading())
            driverOthersNetworkRepository.getDocumentComplaintListByTrackingCode(trackingCode).also {
                // A successful response with a null body still ends as success, with null data
                // rather than an empty list.
                if (it.isSuccessful) mapResponseDataToModelData(it.body())
                else _uiState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun mapResponseDataToModelData(body: List<ResponseComplaintListItem>?) {
        _uiState.emit(
            UIState.success(
                data = body?.map {
                    it.asEntity()
                }
            )
        )
    }
}
