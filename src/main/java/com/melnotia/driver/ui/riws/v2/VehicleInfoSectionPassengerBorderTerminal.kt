/*
 * Two Compose form cards, one for cargo details and one for vehicle details. Each is a rounded
 * card with a title above single-line input fields. The fields bind to TextFieldState objects and
 * nullable Int error values that the caller passes in, so this file holds no state of its own.
 * Each card reads the software keyboard controller from the composition, and its final field uses
 * that controller to close the keyboard when the action key is pressed. The two previews wrap each
 * card in the app theme and pass freshly remembered states with no errors.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.ui.components.PlaqueInputComponent
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.driversinquiryapp.driver.R

/**
 * Card with the cargo type and container number fields. Each error argument is passed straight to
 * its field's isError, and null (as the preview passes) shows the field without an error. The
 * caller owns both text states, so their contents survive this section leaving composition.
 */
@Composable
private fun CargoInfoSectionPassengerBorderTerminal(
    cargoTypeInputState: TextFieldState,
    isCargoTypeError: Int?,
    containerNumberInputState: TextFieldState,
    isContainerNumberError: Int?,
) {
    // The controller can be null when no software keyboard is available, so it is only ever called
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent,
        ),
    ) {
        // The 16dp padding sits inside the card's 24dp rounded shape, so the content stays clear
        // of the curved corners.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DetailsInfoTitle(
                title = stringResource(R.string.nogn_cargo),
                color = LocalAppColorScheme.current.primary,
            )
            // The 8dp spacers separate each item in the column, including the title from the first
            // field.
            Spacer(modifier = Modifier.height(8.dp))
            // Cargo type field: it requests ImeAction.Next but passes no onKeyboardAction.
            // Pressing the key is therefore left to whatever InputFieldStateMelnoTia does by
            // default.
            InputFieldStateMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(4.dp)),
                state = cargoTypeInputState,
                label = R.string.riws_cargo_type,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next, keyboardType = KeyboardType.Text
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
                isError = isCargoTypeError,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Container number is the last field in this card. It uses ImeAction.Done, and its
            // handler hides the keyboard instead of moving focus elsewhere.
            InputFieldStateMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(4.dp)),
                state = containerNumberInputState,
                label = R.string.riws_container_number,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done, keyboardType = KeyboardType.Text
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
                onKeyboardAction = { keyboardController?.hide() },
                isError = isContainerNumberError,
            )
        }
    }
}

/**
 * The theme wrapper supplies LocalAppColorScheme, which the card reads for its container and title
 * colors. The text states are remembered, so text typed in an interactive preview survives
 * recomposition.
 */
@Preview
@Composable
fun CargoInfoSectionPassengerBorderTerminalPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        CargoInfoSectionPassengerBorderTerminal(
            cargoTypeInputState = rememberTextFieldState(),
            isCargoTypeError = null,
            containerNumberInputState = rememberTextFieldState(),
            isContainerNumberError = null
        )
    }
}

/**
 * Vehicle card: a three-part licence plate entry followed by a vehicle smart card number field.
 * Every error argument goes unchanged to its own field, and null shows that field without an
 * error. The caller owns all four text states, so their contents outlive this composable.
 */
@Composable
fun VehicleInfoSectionPassengerBorderTerminal(
    licencePlatePartOneInputState: TextFieldState,
    isLicencePlatePartOneError: Int?,
    licencePlatePartTwoInputState: TextFieldState,
    isLicencePlatePartTwoError: Int?,
    licencePlatePartThreeInputState: TextFieldState,
    isLicencePlatePartThreeError: Int?,
    createVehicleSmartCardInputState: TextFieldState,
    isVehicleSmartCardError: Int?,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only the container color is set here. The other card color slots keep CardDefaults values,
    // unlike the cargo card, which sets them to transparent.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard,
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DetailsInfoTitle(
                title = stringResource(R.string.riws_vehicle_info),
                color = LocalAppColorScheme.current.primary,
            )
            // The plate's three parts are laid out and handled by PlaqueInputComponent. Each part
            // gets its own state and error value. Unlike the cargo card, there is no spacer
            // between the title and this first input.
            PlaqueInputComponent(
                partOneNumber = licencePlatePartOneInputState,
                isPartOneNumberError = isLicencePlatePartOneError,
                partTwoNumber = licencePlatePartTwoInputState,
                isPartTwoNumberError = isLicencePlatePartTwoError,
                partThreeNumber = licencePlatePartThreeInputState,
                isPartThreeNumberError = isLicencePlatePartThreeError,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Smart card field: it shows a numeric keyboard and uses a 12sp font. The key displays
            // Next, but the passed handler only hides the keyboard, so pressing it closes the
            // keyboard rather than moving focus.
            InputFieldStateMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(4.dp)),
                state = createVehicleSmartCardInputState,
                label = R.string.riws_vehicle_smart_card,
                fontSize = 12.sp,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next, keyboardType = KeyboardType.Number
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
                onKeyboardAction = { keyboardController?.hide() },
                isError = isVehicleSmartCardError,
            )
        }
    }
}

/**
 * Renders the vehicle card with four empty remembered states and null for every error, so no field
 * appears in an error state.
 */
@Preview
@Composable
fun VehicleInfoSectionPassengerBorderTerminalPreview(
    modifier: Modifier = Modifier,
) {
    // Needed so LocalAppColorScheme resolves to the app's colors in the preview.
    DriversInquiryAppTheme {
        VehicleInfoSectionPassengerBorderTerminal(
            licencePlatePartOneInputState = rememberTextFieldState(),
            isLicencePlatePartOneError = null,
            licencePlatePartTwoInputState = rememberTextFieldState(),
            isLicencePlatePartTwoError = null,
            licencePlatePartThreeInputState = rememberTextFieldState(),
            isLicencePlatePartThreeError = null,
            createVehicleSmartCardInputState = rememberTextFieldState(),
            isVehicleSmartCardError = null,
        )
    }
}
