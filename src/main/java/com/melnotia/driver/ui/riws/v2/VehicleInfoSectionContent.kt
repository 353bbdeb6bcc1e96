/*
 * Renders the vehicle info section from four text fields, passing null after each one to
 * VehicleInfoSectionFreighterBorderTerminal.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun VehicleInfoSectionContent() {
    // Each state is remembered, so typed text survives recomposition instead of resetting.
    val model = remember { TextFieldState() }
    val owner = remember { TextFieldState() }
    val tiregate = remember { TextFieldState() }
    val engine = remember { TextFieldState() }
    VehicleInfoSectionFreighterBorderTerminal(
        model,
        null,
        owner,
        null,
        tiregate,
        null,
        engine,
        null,
    )
}
