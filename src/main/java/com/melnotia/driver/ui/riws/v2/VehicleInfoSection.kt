/*
 * Shows a themed card where the driver enters vehicle details: a localized title, a three-part
 * licence plate input and a numeric vehicle smart card field. The caller creates and owns every
 * TextFieldState and error value and passes them in. Text typed here therefore changes the
 * caller's state directly, and validation results reach the fields only through the nullable Int
 * error parameters. Two preview functions wrap content in DriversInquiryAppTheme with fixed sample
 * data. One of them renders CargoInfoSection with its default arguments.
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

/**
 * Renders CargoInfoSection with no arguments inside the app theme, so it relies entirely on that
 * composable's default parameter values.
 */
@Composable
fun CargoInfoSectionFreighterInternalPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        CargoInfoSection()
    }
}

/**
 * Takes each input as a state-and-error pair. Each error value is forwarded unchanged to its
 * matching field, and null is passed through as-is to the child component.
 */
@Composable
fun VehicleInfoSection(
    licencePlatePartOneInputState: TextFieldState,
    isLicencePlatePartOneError: Int?,
    licencePlatePartTwoInputState: TextFieldState,
    isLicencePlatePartTwoError: Int?,
    licencePlatePartThreeInputState: TextFieldState,
    isLicencePlatePartThreeError: Int?,
    createVehicleSmartCardInputState: TextFieldState,
    isVehicleSmartCardError: Int?,
) {
    // The controller is nullable, for example when no software keyboard is available, so the
    // keyboard action below calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    val cardShape = RoundedCornerShape(24.dp)
    val cardModifier = Modifier
        .fillMaxWidth()
    // Card colors come from the app's color scheme composition local rather than the Material
    // defaults, so the card surface follows the app palette.
    val customAppColorScheme = LocalAppColorScheme.current
    val cardColors = CardDefaults.cardColors(containerColor = customAppColorScheme.surfaceCard)

    Card(
        modifier = cardModifier,
        shape = cardShape,
        colors = cardColors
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

            // The pairs must stay aligned: each plate part's state goes with that same part's
            // error, otherwise an error would show under the wrong segment.
            PlaqueInputComponent(
                partOneNumber = licencePlatePartOneInputState,
                isPartOneNumberError = isLicencePlatePartOneError,
                partTwoNumber = licencePlatePartTwoInputState,
                isPartTwoNumberError = isLicencePlatePartTwoError,
                partThreeNumber = licencePlatePartThreeInputState,
                isPartThreeNumberError = isLicencePlatePartThreeError,
            )

            // This 8.dp gap separates the plate input from the smart card field below.
            Spacer(modifier = Modifier.height(8.dp))

            InputFieldStateMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                state = createVehicleSmartCardInputState,
                label = R.string.riws_vehicle_smart_card,
                fontSize = 12.sp,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                lineLimits = TextFieldLineLimits.SingleLine,
                onKeyboardAction = {
                    keyboardController?.hide()
                },
                isError = isVehicleSmartCardError,
            )
        }
    }
}

/**
 * Supplies sample text through rememberTextFieldState so the values survive recomposition. For
 * example, part one starts as "123" and the smart card as "987654321", and every error is null.
 */
@Composable
fun VehicleInfoSectionPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        VehicleInfoSection(
            licencePlatePartOneInputState = rememberTextFieldState("123"),
            isLicencePlatePartOneError = null,
            licencePlatePartTwoInputState = rememberTextFieldState("789"),
            isLicencePlatePartTwoError = null,
            licencePlatePartThreeInputState = rememberTextFieldState("78"),
            isLicencePlatePartThreeError = null,
            createVehicleSmartCardInputState = rememberTextFieldState("987654321"),
            isVehicleSmartCardError = null,
        )
    }
}
