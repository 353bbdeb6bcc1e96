package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import ir.huri.jcal.JalaliCalendar

@Preview
@Composable
private fun CargoInfoSectionPreview() {
    // Each no-op callback is wrapped in remember so recompositions pass the same lambda instance.
    // The section renders with default InputWrapper values and a null statement number error.
    CargoInfoSectionPassengerBorderTerminal(
        originLabel = InputWrapper(),
        onOriginEntered = remember { { _: String -> } },
        destinationLabel = InputWrapper(),
        onDestinationEntered = remember { { _: String -> } },
        statementDateLabel = InputWrapper(),
        datePickerStatementDateOnConfirm = remember { { _: JalaliCalendar -> } },
        requestDateLabel = InputWrapper(),
        datePickerRequestDateOnConfirm = remember { { _: JalaliCalendar -> } },
        createStatementNumberInputState = remember { TextFieldState() },
        isStatementNumberError = null,
        navigateToLogOutDialogScreen = remember { { } })
}
