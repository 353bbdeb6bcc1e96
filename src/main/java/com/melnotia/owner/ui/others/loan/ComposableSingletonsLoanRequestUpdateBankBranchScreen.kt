/*
 * Holds one composable lambda, built once as an object field, whose signature matches an
 * AnimatedVisibility content slot.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import com.melnotia.core.ui.LoadingStateList

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$LoanRequestUpdateBankBranchScreenKt` {
    /**
     * The AnimatedVisibilityScope argument is discarded, and the body only calls LoadingStateList,
     * the same call the bank-branch selection singleton makes, under its own distinct key.
     */
    internal val lambda_1: (AnimatedVisibilityScope, Composer, Int) -> Unit = composableLambdaInstance(
        key = 441647976,
        tracked = false,
    ) @Composable { _: AnimatedVisibilityScope ->
        LoadingStateList(0.dp, 0.dp, false)
    } as (AnimatedVisibilityScope, Composer, Int) -> Unit
}
