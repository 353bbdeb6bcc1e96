package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import ir.huri.jcal.JalaliCalendar

internal object ComposableSingletonsComplaint141FreighterInternalFormKt2 {
    /**
     * Shows the cargo section with empty inputs, no way bill number error and no-op callbacks; the
     * remembered number state survives recomposition.
     */
    val `lambda-10`: @Composable () -> Unit = {
        CargoInfoSectionFreighterInternal(
            originLabel = InputWrapper(),
            onOriginEntered = { _: String -> },
            destinationLabel = InputWrapper(),
            onDestinationEntered = { _: String -> },
            wayBillDateLabel = InputWrapper(),
            datePickerWayBillDateOnConfirm = { _: JalaliCalendar -> },
            createWayBillNumberInputState = remember { TextFieldState() },
            isWayBillNumberError = null,
            navigateToLogOutDialogScreen = { },
        )
    }
}
