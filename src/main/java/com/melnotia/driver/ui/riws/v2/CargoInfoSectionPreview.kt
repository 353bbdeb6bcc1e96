package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.melnotia.core.ui.utils.inputValidation.InputWrapper

@Preview
@Composable
private fun CargoInfoSectionPreview() {
    // Each no-op callback is wrapped in remember so recompositions pass the same lambda instance.
    // The section renders with default InputWrapper values and a null city error.
    CargoInfoSectionPassengerBorderTerminal(
        cargoInvoiceNumber = InputWrapper(),
        onCargoInvoiceNumberChanged = remember { { _ -> } },
        cargoPermitNumber = InputWrapper(),
        onCargoPermitNumberChanged = remember { { _ -> } },
        cargoInvoiceDate = InputWrapper(),
        onCargoInvoiceDateChanged = remember { { _ -> } },
        cargoPermitDate = InputWrapper(),
        onCargoPermitDateChanged = remember { { _ -> } },
        selectedCityState = remember { TextFieldState() },
        selectedCityError = null,
        onSelectedCityClick = remember { { } })
}
