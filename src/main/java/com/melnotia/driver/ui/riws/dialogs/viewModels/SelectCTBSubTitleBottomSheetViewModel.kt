/*
 * Fetches CTB subtitle items for a title and exposes them as a UIState stream for the subtitle
 * selection sheet. A getCTBSubtitles call emits loading and then either a success holding only the
 * freight or passenger items, or an error when the HTTP response is not successful. Only this
 * class writes to the backing mutable flow, and subTitleListUIState is its read-only view.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class SelectCTBSubTitleBottomSheetViewModel @Inject constructor(
    private val riwsNetworkRepository: DriverRIWSNetworkRepository,
) : ViewModel() {

    /**
     * Holds none until the first getCTBSubtitles call, so a collector starts with an idle state
     * rather than loading.
     */
    private val _subTitleListUIState =
        MutableStateFlow<UIState<List<ResponseCTBSubTitlesItem>?>>(UIState.none())
    var subTitleListUIState: StateFlow<UIState<List<ResponseCTBSubTitlesItem>?>> = _subTitleListUIState.asStateFlow()

    fun getCTBSubtitles(titleId: String, fleetOrDriverType: String) {
        viewModelScope.launch(Dispatchers.IO){
            _subTitleListUIState.emit(UIState.loading())
            // The title id is the first argument here, unlike in the CFP view model, where the
            // fleet or driver type comes first.
            val result : Response<List<ResponseCTBSubTitlesItem>> = riwsNetworkRepository.getCTBSubTitles(
                titleId,
                fleetOrDriverType
            )
            if (result.isSuccessful){
                // An item is kept when either ID equals "1" exactly. For example, freightTypeID
                // "1" with passengerTypeID "0" passes, and a value such as "01" does not match.
                result.body()?.let {
                    // Keep only items that are freight or passenger types
                    val filtered = it.filter { item ->
                        item.freightTypeID == "1" || item.passengerTypeID == "1"
                    }
                    _subTitleListUIState.emit(UIState.success(filtered))
                }
            }else{
                // No message or body is attached, so the UI gets only the fact that the request
                // failed.
                _subTitleListUIState.emit(UIState.error(null))
            }
        }
    }

}
