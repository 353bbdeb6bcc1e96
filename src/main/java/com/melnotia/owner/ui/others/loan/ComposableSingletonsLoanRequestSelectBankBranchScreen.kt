/*
 * Holds two composable lambdas as shared object fields. The first matches the shape of an
 * AnimatedVisibility content slot, ignores its scope receiver and shows LoadingStateList. The
 * second renders LoanRequestSelectBankBranch with fresh input wrappers, empty selections and no-op
 * callbacks.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$LoanRequestSelectBankBranchScreenKt` {
    internal val lambda_1: (AnimatedVisibilityScope, Composer, Int) -> Unit = composableLambdaInstance(
        key = -315608504,
        tracked = false,
    ) @Composable { _: AnimatedVisibilityScope ->
        LoadingStateList(0.dp, 0.dp, false)
    } as (AnimatedVisibilityScope, Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1408158308,
        tracked = false,
    ) @Composable { ->
        val wrapperSelectProvinceId = InputWrapper()
        val wrapperSelectCityId = InputWrapper()
        val wrapperSelectBankId = InputWrapper()

        LoanRequestSelectBankBranch(
            openActivity = {},
            wrapperSelectProvinceId = wrapperSelectProvinceId,
            selectedProvince = "",
            onProvinceSelected = { province -> },

            wrapperSelectCityId = wrapperSelectCityId,
            selectedCity = "",
            onCitySelected = { city -> },

            wrapperSelectBankId = wrapperSelectBankId,
            selectedBank = "",
            onBankSelected = { bank -> },

            onLoanBankBranchContinue = {},
            isLoadingData = true,
            branchesIsFetching = false,
            isLoadingAll = false
        )
    } as (Composer, Int) -> Unit
}
