/*
 * Sends a cancel request for one loan, using the text typed into the cancel field, and reports
 * progress through a state flow that the bottom sheet observes. The caller sets vehicleLoanTypeId,
 * then calls putOwnerLoanCancel. That call emits loading, then success with no payload on a
 * successful response, or error otherwise.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.postModel.PutOwnerLoanCancel
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CancelLoanRequestBottomSheetViewModel @Inject constructor(private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository) :
    ViewModel() {

    /**
     * Must be set before putOwnerLoanCancel runs. The call dereferences it with !!, so a null id
     * throws inside the coroutine.
     */
    var vehicleLoanTypeId: String? = null
    /**
     * The request reads the current text of this field once, when it builds the request body.
     */
    val cancelDescriptionInputState = TextFieldState()


    private val _responseLoanCancel: MutableStateFlow<UIState<Unit?>> =
        MutableStateFlow(UIState.none())
    /**
     * Starts at none, so the sheet shows no result until a request is made.
     */
    var responseLoanCancel: StateFlow<UIState<Unit?>> =
        _responseLoanCancel.asStateFlow()

    fun putOwnerLoanCancel() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the network call so the sheet can show progress while it
            // waits.
            _responseLoanCancel.emit(UIState.loading())
            val postModel =
                PutOwnerLoanCancel(cancelDescriptionInputState.text.toString())
            val response =
                ownerVehiclesNetworkRepository.putOwnerLoanCancelById(
                    vehicleLoanTypeId!!,
                    postModel
                )
            if (response.isSuccessful) {
                val data = response.body()
                if (data == null) {
                    _responseLoanCancel.emit(UIState.success(null))
                } else {
                    // Success carries no payload. The body may be empty, and its
                    // contents are ignored.
                    _responseLoanCancel.emit(UIState.success(null))
                }
            } else {
                // Any unsuccessful status maps to an error with no message, and the body is not
                // read.
                _responseLoanCancel.emit(UIState.error(null))
            }
        }

    }
}
