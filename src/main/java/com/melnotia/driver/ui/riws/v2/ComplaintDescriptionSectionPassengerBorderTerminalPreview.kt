/*
 * Renders ComplaintDescriptionSectionPassengerBorderTerminal in the Compose preview pane inside
 * DriversInquiryAppTheme, fed with empty, null, zero or false values and no-op callbacks.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

/**
 * Uses the fa-rIR locale and system UI so the preview shows right-to-left layout in a device
 * frame.
 */
@Preview(
    showBackground = true,
    locale = "fa-rIR",
    showSystemUi = true
)
@Composable
fun ComplaintDescriptionSectionPassengerBorderTerminalPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        // Arguments are positional, so their order must follow the section's parameter list; the
        // text field state starts with a fixed sample string, and the list starts as an empty
        // remembered snapshot list.
        ComplaintDescriptionSectionPassengerBorderTerminal(
            "",
            InputWrapper(),
            {},
            rememberTextFieldState("تلفن ثابت:02100000000"),
            null,
            remember { mutableStateListOf() },
            null,
            false,
            0,
            {},
            {},
            {}
        )
    }
}
