/*
 * Loads an owner statement list for the smart card number, year and month held in Compose state,
 * and publishes the outcome through uiState. The state starts as none, turns to loading on each
 * request, and ends as success with the mapped list or as error. The inputs are read only when the
 * request is built, so they must be set before getOwnerStatementList is called.
 */
package com.melnotia.company.ui.document.list.viewModels

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.model.mapData.owner.asEntity
import com.melnotia.core.network.model.owner.ResponseOwnerStatementListItem
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerStatementListViewModel @Inject constructor(
  private val companyOwnerVehiclesNetworkRepository: CompanyOwnerVehiclesNetworkRepository
) : ViewModel() {
  /**
   * These request inputs are read at call time; any left unset go out as an empty string and zero.
   */
  var vehicleSmartCardNumber = mutableStateOf("")
  var year = mutableIntStateOf(0)
  var month = mutableIntStateOf(0)

  private val _uiState =
    MutableStateFlow<UIState<SnapshotStateList<OwnerStatementListItemEntity>?>>(UIState.none())
  var uiState = _uiState.asStateFlow()

  fun getOwnerStatementList() {
    // Runs on the IO dispatcher inside viewModelScope, so the coroutine is cancelled when the
    // ViewModel is cleared.
    viewModelScope.launch(Dispatchers.IO) {
      _uiState.emit(UIState.loading())
      val response = companyOwnerVehiclesNetworkRepository.getCompanyOwnerStatementList(
        vehicleSmartCardNumber.value, year.intValue, month.intValue
      )
      if (response.isSuccessful) {
        val body = response.body()
        mapResponseDataToModelData(body)
      } else {
        // A non-successful HTTP status emits an error with no payload.
        _uiState.emit(UIState.error(null))
      }
    }
  }

  /**
   * A null body still yields success, with a null list. Otherwise each item is converted with
   * asEntity and collected into a SnapshotStateList.
   */
  private suspend fun mapResponseDataToModelData(body: List<ResponseOwnerStatementListItem>?) {
    val listData = body?.map {
      it.asEntity()
    }?.toMutableStateList()
    _uiState.emit(UIState.success(listData))
  }
}
