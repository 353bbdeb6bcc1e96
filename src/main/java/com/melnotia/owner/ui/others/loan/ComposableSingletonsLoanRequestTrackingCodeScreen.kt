/*
 * Holds one composable lambda, built once as an object field, that renders LoanRequestTrackingCode
 * with no-op callbacks and the fixed tracking number 123456, so every call shows identical
 * content.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$LoanRequestTrackingCodeScreenKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 145716440,
        tracked = false,
    ) @Composable { ->
        LoanRequestTrackingCode(
            openActivity = {},
            onRequestLoanClick = {},
            loanTrackingNumber = "123456"
        )
    } as (Composer, Int) -> Unit
}
