/*
 * Draws the cargo info section with fixed inputs: empty InputWrapper values for origin,
 * destination and both dates, and callbacks that do nothing, so picked or typed values are never
 * written back into those fields.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

internal object Complaint141PassengerLambda11 {

    @Composable
    fun invoke() {
        // remember keeps one TextFieldState across recompositions, so statement-number text typed
        // into it persists; the error flag is passed as null.
        CargoInfoSectionPassengerInternal(
            originLabel = InputWrapper(),
            onOriginEntered = {},
            destinationLabel = InputWrapper(),
            onDestinationEntered = {},
            statementDateLabel = InputWrapper(),
            datePickerStatementDateOnConfirm = {},
            requestDateLabel = InputWrapper(),
            datePickerRequestDateOnConfirm = {},
            createStatementNumberInputState = remember { TextFieldState() },
            isStatementNumberError = null,
            navigateToLogOutDialogScreen = {},
        )
    }
}
