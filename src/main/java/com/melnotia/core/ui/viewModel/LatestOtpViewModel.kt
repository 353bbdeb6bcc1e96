/*
 * Loads the latest OTP list from the network repository as soon as the view model is created and
 * exposes it as a read-only UI state flow. Each load emits loading, then either success with the
 * response items mapped to entities or an error with no data.
 */
package com.melnotia.core.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.LatestOTPItemEntity
import com.melnotia.core.data.model.mapData.asEntity
import com.melnotia.core.network.model.main.ResponseLatestOTPItem
import com.melnotia.core.network.repository.MainNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LatestOtpViewModel @Inject constructor(
    private val mainNetworkRepository: MainNetworkRepository
) : ViewModel() {

    private val _uiState: MutableStateFlow<UIState<List<LatestOTPItemEntity>?>> = MutableStateFlow(
        UIState.none()
    )
    var uiState = _uiState.asStateFlow()

    init {
        getLatestOTPList()
    }

    /**
     * Each call launches an independent coroutine and earlier loads are not cancelled, so
     * whichever finishes last sets the final state.
     */
    fun getLatestOTPList() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(
                UIState.loading()
            )
            val response = mainNetworkRepository.getLatestOTP()
            if (response.isSuccessful) {
                mapResponseDataToModelData(data = response.body())
                return@launch
            }
            _uiState.emit(
                UIState.error(null)
            )
        }
    }

    private suspend fun mapResponseDataToModelData(data: List<ResponseLatestOTPItem>?) {
        // A null body stays null, so success can carry null data rather than an empty list.
        val mappedData = data?.map { item -> item.asEntity() }
        _uiState.emit(UIState.success(data = mappedData))
    }
}
