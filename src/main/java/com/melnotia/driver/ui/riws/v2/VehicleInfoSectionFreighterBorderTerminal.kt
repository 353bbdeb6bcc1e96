/*
 * Builds two Jetpack Compose form cards, one for cargo details and one for vehicle details, plus a
 * preview wrapper for each that renders it inside DriversInquiryAppTheme. The cargo card keeps its
 * dropdown selections in remembered local state. That state lasts only while the composable stays
 * in composition and is never passed back to the caller; only the free-text commodity field uses a
 * state passed in. The vehicle card creates no state of its own: each text field edits a
 * TextFieldState supplied by the caller and gets the error value supplied alongside it.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CheckBoxMelnoTia
import com.melnotia.core.designsystem.component.DropdownMelnoTia
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.ui.components.PlaqueInputComponent
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.driversinquiryapp.driver.R

/**
 * The two dropdowns are linked: the commodity picked in the first decides whether the free-text
 * specify field appears and whether the second, cargo-type dropdown is enabled.
 * isCommoditySpecifiedError is handed unchanged to that specify field, so it only matters while
 * the field is shown.
 */
@Composable
private fun CargoInfoSectionFreighterBorderTerminal(
    commoditySpecifiedState: TextFieldState,
    isCommoditySpecifiedError: Int?
) {
    // Both option lists are called again on each recomposition rather than remembered; only the
    // selections and expanded flags below survive recomposition.
    val dropdownOptions = CommoditionTypeOptions()
    // Null until the user picks a commodity. While null, each comparison of
    // selectedOption.value?.value with a CommoditionType value below is false, so the specify
    // field stays hidden and the cargo-type dropdown stays disabled.
    val selectedOption = remember { mutableStateOf<DropdownOption?>(null) }
    val isDropdownExpanded = remember { mutableStateOf(false) }
    val stringCargoInformation = CargoInformationOptions()

    // Holds the pick from the second dropdown. stringCargoInformationError is a separate copy, and
    // only that copy feeds the error check on that dropdown.
    val selectedCargoType = remember { mutableStateOf<DropdownOption?>(null) }
    val isCargoTypeExpanded = remember { mutableStateOf(false) }
    val stringCargoInformationError = remember { mutableStateOf<DropdownOption?>(null) }

    // Starts false. While it is false, the else branch below runs on every recomposition and the
    // cargo-type dropdown's isError is false.
    val isValidating = remember { mutableStateOf(false) }

    // This runs on every recomposition. Unless the reset branch applies, the error state is
    // overwritten with the currently selected cargo type, so it always mirrors the selection. The
    // reset applies while validating when the gas type does not apply (the commodity is not gas).
    if (isValidating.value && selectedOption.value?.value != CommoditionType.COMPRESSED_OR_LIQUEFIED_GAS.value) {
        selectedCargoType.value = null
        stringCargoInformationError.value = null
    } else {
        // Example: pick the gas commodity, then cargo type X, then switch the commodity to OTHERS.
        // With isValidating false, X stays selected and is copied here, even though the cargo-type
        // dropdown is now disabled. Only while validating does moving away from gas clear it.
        stringCargoInformationError.value = selectedCargoType.value
    }

    val cardShape = RoundedCornerShape(24.dp)

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DetailsInfoTitle(
                title = stringResource(R.string.riws_cargo_info),
                color = LocalAppColorScheme.current.primary,
            )

            // onExpandChange flips the expanded flag, while picking an item or dismissing always
            // sets it to false. A selection therefore always closes the menu.
            DropdownMelnoTia(
                items = dropdownOptions,
                selectedOption = selectedOption.value?.label,
                isExpanded = isDropdownExpanded.value,
                onItemSelected = { option ->
                    selectedOption.value = option
                    isDropdownExpanded.value = false
                },
                onDismiss = {
                    isDropdownExpanded.value = false
                },
                onExpandChange = {
                    isDropdownExpanded.value = !isDropdownExpanded.value
                },
                placeholderText = stringResource(R.string.riws_commodity_specified),
                modifier = Modifier,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Shown only when OTHERS is selected. When it hides again, commoditySpecifiedState
            // keeps any text already typed, because nothing in this composable clears it.
            AnimatedVisibility(visible = selectedOption.value?.value == CommoditionType.OTHERS.value) {
                Column {
                    InputFieldStateMelnoTia(
                        state = commoditySpecifiedState,
                        modifier = Modifier,
                        label = R.string.riws_specify,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Text),
                        isError = isCommoditySpecifiedError,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // Passed disabled = true and no state or callback, so nothing in this composable can
            // change it.
            CheckBoxMelnoTia(
                label = stringResource(R.string.riws_cargo_information),
                modifier = Modifier,
                disabled = true,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Enabled only for the gas commodity. The error shows only while validating with no
            // cargo type kept. For example, validating with gas selected but no type chosen gives
            // isError true. Validating with a non-gas commodity also gives true, because the
            // branch above has just cleared the copy to null.
            DropdownMelnoTia(
                items = stringCargoInformation,
                selectedOption = selectedCargoType.value?.label,
                isExpanded = isCargoTypeExpanded.value,
                onItemSelected = { option ->
                    selectedCargoType.value = option
                    isCargoTypeExpanded.value = false
                },
                onDismiss = {
                    isCargoTypeExpanded.value = false
                },
                onExpandChange = {
                    isCargoTypeExpanded.value = !isCargoTypeExpanded.value
                },
                placeholderText = stringResource(R.string.riws_select_specific_type_of_service_details),
                isEnabled = selectedOption.value?.value == CommoditionType.COMPRESSED_OR_LIQUEFIED_GAS.value,
                modifier = Modifier,
                isError = isValidating.value && stringCargoInformationError.value == null,
            )
        }
    }
}

/**
 * Renders the cargo card with empty commodity text and a string resource id as the specify field's
 * error. Because no commodity starts selected, the field carrying that error stays hidden until
 * OTHERS is picked in the preview.
 */
@Composable
fun CargoInfoSectionFreighterBorderTerminalPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        CargoInfoSectionFreighterBorderTerminal(
            commoditySpecifiedState = TextFieldState(""),
            isCommoditySpecifiedError = R.string.riws_bill_of_lading_number_required_message
        )
    }
}

/**
 * Lays out the three-part plate input and the smart-card field in one card. The three plate states
 * and their error values go unchanged to PlaqueInputComponent. The smart-card state and its error
 * go to one numeric field. The caller keeps the TextFieldState objects, so it reads the entered
 * values from them rather than from a callback.
 */
@Composable
fun VehicleInfoSectionFreighterBorderTerminal(
    licencePlatePartOneInputState: TextFieldState,
    isLicencePlatePartOneError: Int?,
    licencePlatePartTwoInputState: TextFieldState,
    isLicencePlatePartTwoError: Int?,
    licencePlatePartThreeInputState: TextFieldState,
    isLicencePlatePartThreeError: Int?,
    createVehicleSmartCardInputState: TextFieldState,
    isVehicleSmartCardError: Int?,
) {
    // This can be null when no software keyboard controller is available, hence the safe call in
    // onKeyboardAction.
    val keyboardController = LocalSoftwareKeyboardController.current

    val cardShape = RoundedCornerShape(24.dp)

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            DetailsInfoTitle(
                title = stringResource(R.string.riws_vehicle_info),
                color = LocalAppColorScheme.current.primary,
            )

            // Each plate part is passed together with its own error value, in the order part one,
            // two, three, matching the caller's parameters one to one.
            PlaqueInputComponent(
                partOneNumber = licencePlatePartOneInputState,
                isPartOneNumberError = isLicencePlatePartOneError,
                partTwoNumber = licencePlatePartTwoInputState,
                isPartTwoNumberError = isLicencePlatePartTwoError,
                partThreeNumber = licencePlatePartThreeInputState,
                isPartThreeNumberError = isLicencePlatePartThreeError,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Numeric keyboard on a single line. A Next IME action is requested, while onKeyboardAction
            // hides the keyboard.
            InputFieldStateMelnoTia(
                state = createVehicleSmartCardInputState,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_vehicle_smart_card,
                fontSize = 12.sp,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                onKeyboardAction = { keyboardController?.hide() },
                lineLimits = TextFieldLineLimits.SingleLine,
                isError = isVehicleSmartCardError
            )
        }
    }

}

/**
 * Fills each plate part and the smart card with sample text and passes null for every error value.
 * The card is shown with prefilled fields and no error ids.
 */
@Composable
fun VehicleInfoSectionFreighterBorderTerminalPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        VehicleInfoSectionFreighterBorderTerminal(
            licencePlatePartOneInputState = TextFieldState(initialText = "Test"),
            isLicencePlatePartOneError = null,
            licencePlatePartTwoInputState = TextFieldState(initialText = "123456"),
            isLicencePlatePartTwoError = null,
            licencePlatePartThreeInputState = TextFieldState(initialText = "Test"),
            isLicencePlatePartThreeError = null,
            createVehicleSmartCardInputState = TextFieldState(initialText = "123456"),
            isVehicleSmartCardError = null,
        )
    }

}
