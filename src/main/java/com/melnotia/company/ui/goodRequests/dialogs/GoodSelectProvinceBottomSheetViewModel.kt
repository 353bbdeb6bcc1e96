/*
 * Fetches the provinces available for a given id and publishes them through listUiState, sorted by
 * name, after a loading state. A failed response ends in an error with no payload, and so does a
 * successful one with no body.
 */
package com.melnotia.company.ui.goodRequests.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GoodSelectProvinceBottomSheetViewModel @Inject constructor(
  private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository
) : ViewModel() {

  private val _listUiState = MutableStateFlow<UIState<List<ResponseGoodDistributionAvailableProvincesItem>?>>(
    UIState.none()
  )
  var listUiState = _listUiState.asStateFlow()

  fun getProvince(id: String) {
    // Each call starts a separate coroutine on the IO dispatcher, tied to viewModelScope.
    viewModelScope.launch(Dispatchers.IO) {
      _listUiState.emit(UIState.loading())
      val response =
        ownerVehiclesNetworkRepository.getGoodDistributionAvailableProvinces(id)
      if (response.isSuccessful) {
        // A successful response with a null body emits an error after loading.
        response.body()?.let { it1 ->
          _listUiState.emit(
            UIState.success(
              it1.sortedBy {
                it.name
              }
            )
          )
        } ?: _listUiState.emit(UIState.error(null))
      } else _listUiState.emit(UIState.error(null))
    }
  }
}
