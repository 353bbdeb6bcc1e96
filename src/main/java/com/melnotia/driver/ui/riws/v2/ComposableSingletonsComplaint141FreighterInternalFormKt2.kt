package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

internal object ComposableSingletonsComplaint141FreighterInternalFormKt2 {
    /**
     * Shows the cargo section with empty inputs, no date error and no-op callbacks; the remembered
     * date state survives recomposition.
     */
    val `lambda-10`: @Composable () -> Unit = {
        CargoInfoSectionFreighterInternal(
            companyName = InputWrapper(),
            onCompanyNameChange = { it -> },
            nationalId = InputWrapper(),
            onNationalIdChange = { it -> },
            weight = InputWrapper(),
            onCargoWeightChange = { it -> },
            cargoLoadDate = remember { TextFieldState() },
            cargoLoadDateError = null,
            onDateClicked = { },
        )
    }
}
