/*
 * Renders the freighter border terminal complaint description section for the Compose preview
 * inside the app theme, fed with empty text, fresh input holders, nulls, false, zero and no-op
 * callbacks. Private one-line extensions read or assign the value of Compose state holders.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.UIState
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.network.model.driver.riws.ResponseCreateComplaint141
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

// Preview of the complaint description section, and the state readers and writers used by the form.
@Preview
@Composable
fun ComplaintDescriptionSectionFreighterBorderTerminalPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // Arguments are positional, so their order must match the section's parameter list; each
        // is a fresh or empty value so the preview needs no live data.
        ComplaintDescriptionSectionFreighterBorderTerminal(
            "",
            InputWrapper(),
            {},
            TextFieldState(),
            null,
            mutableStateListOf(),
            null,
            false,
            0,
            {},
            {},
            {},
        )
    }
}

/**
 * Reading value during composition makes the caller recompose when the state changes.
 */
private fun State<UIState<ResponseCreateComplaint141>>.readUiState(): UIState<ResponseCreateComplaint141> = value
/**
 * Assigning value notifies every reader of this state, so they recompose with the new text.
 */
private fun MutableState<String>.setFormText(value: String) { this.value = value }
private fun State<InputWrapper>.readWrapper(): InputWrapper = value
private fun State<String>.readText(): String = value
private fun MutableState<String>.setText(value: String) { this.value = value }
