/*
 * Draws the vehicle section of a form as a card holding a title, a three-part licence plate input
 * and a numeric smart card field. Every text value lives in a TextFieldState that the caller
 * creates and keeps, so typed text goes straight into the caller's state, where the caller reads
 * it back. Each field's nullable Int error is passed through unchanged to its own input. Apart
 * from one remembered keyboard action, the section keeps no state of its own.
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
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
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.ui.components.PlaqueInputComponent
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun CargoInfoSectionFreighterInternationalPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
    }
}

/**
 * Recomposes whenever the caller changes an error value, and each error belongs only to the input
 * whose state comes just before it in the parameter list.
 */
@Composable
fun VehicleInfoSectionFreighterInternational(
    licencePlatePartOneInputState: TextFieldState,
    isLicencePlatePartOneError: Int?,
    licencePlatePartTwoInputState: TextFieldState,
    isLicencePlatePartTwoError: Int?,
    licencePlatePartThreeInputState: TextFieldState,
    isLicencePlatePartThreeError: Int?,
    createVehicleSmartCardInputState: TextFieldState,
    isVehicleSmartCardError: Int?
) {
    // Read during composition; it can be null when no soft keyboard controller is provided, and
    // the safe call in the keyboard action then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The card colour is read from LocalAppColorScheme rather than from the Material colour
    // scheme, so it follows the app's own palette.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DetailsInfoTitle(
                title = stringResource(R.string.riws_vehicle_info),
                color = LocalAppColorScheme.current.primary
            )

            // Parts one, two and three go to the component's part one, two and three, each with its
            // matching error; keep each state paired with its own error when reordering.
            PlaqueInputComponent(
                partOneNumber = licencePlatePartOneInputState,
                isPartOneNumberError = isLicencePlatePartOneError,
                partTwoNumber = licencePlatePartTwoInputState,
                isPartTwoNumberError = isLicencePlatePartTwoError,
                partThreeNumber = licencePlatePartThreeInputState,
                isPartThreeNumberError = isLicencePlatePartThreeError
            )

            // Keeps 8dp between the plate row and the smart card field.
            Spacer(modifier = Modifier.height(8.dp))

            // KeyboardType.Number only asks for a numeric keyboard and does not filter the text
            // typed here. Pressing the IME action hides the keyboard. The lambda is remembered
            // with the controller as its key, so it is rebuilt only when the controller changes.
            InputFieldStateMelnoTia(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                state = createVehicleSmartCardInputState,
                label = R.string.riws_vehicle_smart_card,
                fontSize = 12.sp,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                onKeyboardAction = remember(keyboardController) { { keyboardController?.hide() } },
                lineLimits = TextFieldLineLimits.SingleLine,
                isError = isVehicleSmartCardError
            )
        }
    }
}

@Composable
fun VehicleInfoSectionFreighterInternationalPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
    }
}
