/*
 * Renders one vehicle loan details item from a fixed, hard-coded loan inquiry, with both callbacks
 * left empty.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.runtime.Composable
import com.melnotia.core.network.model.owner.loan.ResponseOwnerLoanInquiry

@Composable
internal fun LoanRequestVehicleLoansScreenLambda2() {
    
// Bank and province fields get empty strings; only the tracking code, loan id, phase title and
// cancel flag carry values.
val carLoanRequest = ResponseOwnerLoanInquiry(
            bankBrandName = "",
            isCancelled = false,
            trackingCode = "131644646467494",
            vehicleLoanId = "a92d9ffd-b0ba-46ef-bb16-8a6580207891",
            loanPhaseTitle = "مرحله اول",
            bankBrandId = "",
            provinceId = "",
            provinceName = ""
        )
    // Both callbacks are empty lambdas, so any action the item routes through them does nothing.
    VehicleLoansDetailsItem(
        {},
        navigateToUpdateBankBranchScreen = {},
        loanInquiry = carLoanRequest
    )
}
