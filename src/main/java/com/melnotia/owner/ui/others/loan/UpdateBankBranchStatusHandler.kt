/*
 * Applies each UIState of a bank branch update to the screen. It toggles progress, and on success
 * posts a localized message on RxBus and navigates back to the loan request vehicle list.
 */
package com.melnotia.owner.ui.others.loan

import android.content.Context
import androidx.compose.runtime.MutableState
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.driversinquiryapp.owner.R
import timber.log.Timber

private class UpdateBankBranchStatusHandler(
    private val localContext: Context,
    private val navigateToLoanRequestVehicleList: () -> Unit,
    private val visibleProgress: MutableState<Boolean>,
) {
    suspend operator fun invoke(
        state: UIState<Unit>,
    ) {
        when (state.status) {
            Status.NONE -> {
                Timber.d("Status.NONE")
            }
            Status.LOADING -> {
                Timber.d("Status.LOADING")
                visibleProgress.value = !visibleProgress.value
            }
            Status.SUCCESS -> {
                Timber.d("Status.SUCCESS")
                // The message is posted under the RxBus_SHOW_SUCCESS tag, so only subscribers to
                // that tag receive it.
                RxBus.get().post("RxBus_SHOW_SUCCESS",localContext.resources.getString(R.string.loan_request_change_bank_branch_success))
                navigateToLoanRequestVehicleList()
                visibleProgress.value = !visibleProgress.value
            }
            Status.ERROR -> {
                Timber.d("Status.ERROR")
                // Error forces the value to false instead of toggling it, so progress ends hidden
                // whatever it was before.
                visibleProgress.value = false
            }
        }
    }
}
