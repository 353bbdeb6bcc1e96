/*
 * Fetches CFP subtitle items for a title through the injected repository and publishes them to
 * observers as a UIState stream. Each getCFPSubtitles call runs on the IO dispatcher, sets the
 * state to loading, and then sets it to success with the filtered list or to error when the
 * response is not successful. The private mutable flow is the only writer, and subTitleListUIState
 * is its read-only view.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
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
class SelectCFPSubTitleBottomSheetViewModel @Inject constructor(
    private val riwsNetworkRepository: DriverRIWSNetworkRepository,
) : ViewModel() {

    /**
     * Starts at none, so observers see neither loading nor a result until getCFPSubtitles is first
     * called.
     */
    private val _subTitleListUIState =
        MutableStateFlow<UIState<List<ResponseCFPSubTitleItem>?>>(UIState.none())
    var subTitleListUIState: StateFlow<UIState<List<ResponseCFPSubTitleItem>?>> = _subTitleListUIState.asStateFlow()

    fun getCFPSubtitles(fleetOrDriverType: String, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _subTitleListUIState.emit(UIState.loading())
            // The fleet or driver type goes first and the title id second; the CTB view model
            // takes them in the reverse order.
            val result : Response<List<ResponseCFPSubTitleItem>> = riwsNetworkRepository.getCFPSubTitles(
                fleetOrDriverType,
                titleId
            )
            if (result.isSuccessful){
                // Matching compares exact strings, so an item with freightTypeID "0" and
                // passengerTypeID "1" is kept, while one with both set to "0" is dropped.
                result.body()?.let {
                    // Keep only items that are freight or passenger types
                    val filtered = it.filter { item ->
                        item.freightTypeID == "1" || item.passengerTypeID == "1"
                    }
                    _subTitleListUIState.emit(UIState.success(filtered))
                }
            }else{
                // The error carries a null payload, so observers cannot read the HTTP status from
                // this state.
                _subTitleListUIState.emit(UIState.error(null))
            }
        }

    }
}
