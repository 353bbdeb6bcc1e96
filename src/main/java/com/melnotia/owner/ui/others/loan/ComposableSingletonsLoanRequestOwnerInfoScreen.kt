/*
 * Holds two composable lambdas, each built once as an object field so every use shares one
 * instance. The first renders a label from the input_select string in the secondary text color.
 * The second builds a sample RegisterNewLoan and a fresh InputWrapper, then renders
 * LoanRequestOwnerInfo with them, no-op callbacks and constant date parts.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoanVehicleInfo
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R

/**
 * The unchecked warning is silenced because each field casts its lambda instance to a plain
 * function type that takes the Composer and an Int.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$LoanRequestOwnerInfoScreenKt` {
    /**
     * The key identifies this lambda's group to the Compose runtime, so it must stay distinct from
     * the key of lambda_2.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1453639738,
        tracked = false,
    ) @Composable { ->
        val label = stringResource(R.string.input_select)
        // The color comes from LocalAppColorScheme, so it follows whichever scheme the surrounding
        // composition provides.
        val textColor = LocalAppColorScheme.current.textSecondary

        labelW500MelnoTia(label = label, color = textColor)
    } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 457504506,
        tracked = false,
    ) @Composable { ->
        val wrapperNationalCode = InputWrapper()

        val model = RegisterNewLoan(
            firstName = "آرمان",
            lastName = "نمونه",
            nationalCode = "0000000000",
            expertCode = "1986-09-21T00:00:00.0000000Z",
            vehicleInfo = RegisterNewLoanVehicleInfo(
                ownerCode = "1da95f63-94aa-44c8-a6ce-a5c65035581d",
                ownerPhone = "3527865",
                userId = "1316346464",
                fcaId = "13",
                vehicleTypeId = "75ع665",
                first = "ع",
                second = "665",
                third = "75",
                loanAmountVehicleId = "d595f13b-015f-4b3b-b6ea-3c05ac2edbcd",
                loanAmountPlanName = "وام لاستیک 1404",
                loanAmount = "300000000"
            )
        )

        // All four callbacks are empty lambdas, so interactions here change nothing. The year,
        // month and day are passed as constants rather than coming from a picker.
        LoanRequestOwnerInfo(
            openActivity = {},
            wrapperValidateNationalCode = wrapperNationalCode,
            openBottomSheetPlans = {},
            onBirthDateSelect = {},
            model = model,
            year = 1405,
            month = 2,
            day = 5
        )
    } as (Composer, Int) -> Unit
}
