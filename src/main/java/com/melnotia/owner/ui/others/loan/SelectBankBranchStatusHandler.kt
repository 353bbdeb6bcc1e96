/*
 * Turns the UIState of a loan bank creation into UI effects: it sets progress visibility through
 * the shared MutableState and, on success, navigates with the returned tracking code. It is meant
 * to be invoked with each state the request emits, in order.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.runtime.MutableState
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.owner.loan.ResponseCreateLoanBank
import com.melnotia.core.utils.extentionFunctions.nullCheck
import timber.log.Timber

private class SelectBankBranchStatusHandler(
    private val navigateToLoanRequestTrackingCodeScreen: (trackingCode:String) -> Unit,
    private val visibleProgress: MutableState<Boolean>,
) {
    suspend operator fun invoke(
        state: UIState<ResponseCreateLoanBank>,
    ) {
        when (state.status) {
            Status.NONE -> {
                Timber.d("Status.NONE")
            }
            Status.LOADING -> {
                Timber.d("Status.LOADING")
                // This toggles rather than sets, so with progress hidden, loading then success
                // shows it and then hides it again: false, true, false.
                visibleProgress.value = !visibleProgress.value
            }
            Status.SUCCESS -> {
                Timber.d("Status.SUCCESS")
                visibleProgress.value = !visibleProgress.value
                navigateToLoanRequestTrackingCodeScreen(state.data?.trackingCode.nullCheck())
            }
            Status.ERROR -> {
                Timber.d("Status.ERROR")
                visibleProgress.value = false
            }
        }
    }
}
