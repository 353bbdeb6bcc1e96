/*
 * Renders a card where a driver fills in cargo details: origin, destination, CMR number, CMR date
 * and request date. Every field except the CMR number is read-only. Its text comes from an
 * InputWrapper owned by the caller. A choice made in a bottom sheet or a Jalali date dialog is
 * sent back up through a callback, so the caller must update that wrapper before the new value
 * shows. Each picker has its own remembered open flag and MutableInteractionSource, and both the
 * field's onClick and an effect watching the press state set that flag. The flags use remember,
 * not rememberSaveable, so an open picker is lost when the section leaves composition or on a
 * configuration change.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gmail.hamedvakhide.compose_jalali_datepicker.JalaliDatePickerDialog
import com.melnotia.core.data.enums.ComplaintCitySelectionType
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectOriginDestinationBottomSheetScreen
import com.melnotia.driversinquiryapp.driver.R as DriverR
import com.melnotia.driversinquiryapp.core.R as CoreR

import ir.huri.jcal.JalaliCalendar
import timber.log.Timber

// Cargo information section of the freighter border terminal form: origin, destination,
// CMR number, CMR date and request date fields.
@Composable
fun CargoInfoSectionFreighterBorderTerminal(
    modifier: Modifier = Modifier,
    originLabel: InputWrapper,
    onOriginEntered: (String) -> Unit,
    destinationLabel: InputWrapper,
    onDestinationEntered: (String) -> Unit,
    cmrDateLabel: InputWrapper,
    datePickerCMRDateOnConfirm: ((JalaliCalendar) -> Unit),
    requestDateLabel: InputWrapper,
    datePickerRequestDateOnConfirm: ((JalaliCalendar) -> Unit),

    createCMRNumberInputState: TextFieldState,
    isCMRNumberError: Int?,
    navigateToLogOutDialogScreen: () -> Unit
) {
    // This can be null when no software keyboard controller is available, which is why the CMR
    // number action calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The caller's modifier comes first and fillMaxWidth is chained onto it, so the card spans the
    // full width whatever modifier is passed in.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            DetailsInfoTitle(
                stringResource(id = DriverR.string.riws_cargo_info),
                LocalAppColorScheme.current.primary
            )

            // Origin picker: opens when the origin field is pressed
            var originIsModalShowed by remember { mutableStateOf(false) }
            // This same source is handed to the origin field further down. Remembering it keeps
            // one instance across recompositions, so the press state collected next stays tied to
            // that field.
            val originInteractionSource = remember { MutableInteractionSource() }
            // True while a press on the origin field is in progress, and false again after release
            // or cancel.
            val originIsPressed by originInteractionSource.collectIsPressedAsState()
            // Keyed on the pressed state, so this runs again on every press and release. Only a
            // press opens the picker, and a release leaves it open. The sheet closes only through
            // onDismissDialog or selectOriginDestination.
            LaunchedEffect(originIsPressed) {
                if (originIsPressed) originIsModalShowed = true
            }
            // No other code in this section hides the sheet. Both dismissing it and choosing a
            // city clear the flag.
            if (originIsModalShowed) {
                // The current origin text is passed as the selected item. A chosen name goes to
                // onOriginEntered before the flag clears, and the field shows it only once the
                // caller updates originLabel.
                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = originLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.ORIGIN,
                    onDismissDialog = { originIsModalShowed = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectOriginDestination = { name ->
                        onOriginEntered(name)
                        originIsModalShowed = false
                    }
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Destination picker: opens when the destination field is pressed
            var destinationIsModalShowed by remember { mutableStateOf(false) }
            val destinationInteractionSource = remember { MutableInteractionSource() }
            val destinationIsPressed by destinationInteractionSource.collectIsPressedAsState()
            // This follows the same rule as origin: a press opens the destination sheet, and the
            // release that follows leaves it open.
            LaunchedEffect(destinationIsPressed) {
                if (destinationIsPressed) destinationIsModalShowed = true
            }
            if (destinationIsModalShowed) {
                // This works like the origin sheet but with the DESTINATION selection type, and a
                // chosen name goes to onDestinationEntered.
                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = destinationLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.DESTINATION,
                    onDismissDialog = { destinationIsModalShowed = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectOriginDestination = { name ->
                        onDestinationEntered(name)
                        destinationIsModalShowed = false
                    }
                )
            }

            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
            // height, so both fields line up. With weight(1f) on each field and an 8.dp spacer, a
            // 328.dp row gives each field 160.dp. On each field, onClick and the press effect set
            // the same flag to true, and setting it twice has no further effect.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Origin Field
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp)),
                    label = DriverR.string.riws_origin,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = originLabel,
                    onValueChange = {},
                    readOnly = true,
                    onClick = { originIsModalShowed = true },
                    interactionSource = originInteractionSource,
                    placeholder = {}
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Destination Field
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp)),
                    label = DriverR.string.riws_destination,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = destinationLabel,
                    onValueChange = {},
                    readOnly = true,
                    onClick = { destinationIsModalShowed = true },
                    interactionSource = destinationInteractionSource,
                    placeholder = {}
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Date Picker for CMR Date
            val cmrDateIsModalShowed = remember { mutableStateOf(false) }
            // Unlike the origin and destination flags, the CMR date flag above is kept as a
            // MutableState object rather than a delegated var, because the object itself is passed
            // to the date dialog.
            val cmrDateInteractionSource = remember { MutableInteractionSource() }
            val cmrDateIsPressed by cmrDateInteractionSource.collectIsPressedAsState()
            LaunchedEffect(cmrDateIsPressed) {
                // This writes .value because the flag is held as a state object, not read through
                // a delegate.
                if (cmrDateIsPressed) cmrDateIsModalShowed.value = true
            }
            if (cmrDateIsModalShowed.value) {
                // Nothing in this section sets cmrDateIsModalShowed back to false, so the dialog
                // can only close by writing to the state it receives. The dialog starts from a
                // freshly built JalaliCalendar rather than from cmrDateLabel, and the picked date
                // goes to datePickerCMRDateOnConfirm. All colours come from LocalAppColorScheme.
                JalaliDatePickerDialog(
                    cmrDateIsModalShowed,
                    JalaliCalendar(),
                    {},
                    { datePickerCMRDateOnConfirm(it) },
                    LocalAppColorScheme.current.surfaceCard,
                    LocalAppColorScheme.current.textPrimary,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.primary,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.textPrimary,
                    LocalAppColorScheme.current.primary,
                    LocalAppColorScheme.current.statusError,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.accent03Primary,
                    FontsIranYekanXFamily
                )
            }

            // This row follows the same layout rule as the origin and destination row. The CMR
            // number field writes directly into the caller's createCMRNumberInputState, so there
            // is no change callback. It is capped at 68.dp tall, shows a number keyboard, and its
            // IME action only hides the keyboard. isCMRNumberError is passed to the field
            // unchanged.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // This runs every time the row composes, so the value is logged again on each
                // recomposition, not only when it changes.
                Timber.d("isCMRNumberError $isCMRNumberError")
                // CMR Number Field
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 68.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    state = createCMRNumberInputState,
                    label = DriverR.string.riws_cmr_number,
                    fontSize = 12.sp,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onKeyboardAction = {
                        keyboardController?.hide()
                    },
                    lineLimits = TextFieldLineLimits.SingleLine,
                    isError = isCMRNumberError
                )
                // This puts the 8.dp gap between the CMR number and CMR date fields. Pressing or
                // clicking the CMR date field opens the dialog declared above.
                Spacer(modifier = Modifier.width(8.dp))
                // CMR Date Field
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp)),
                    label = DriverR.string.riws_cmr_date,
                    icon = CoreR.drawable.ic_calendar_year,
                    inputWrapper = cmrDateLabel,
                    onValueChange = {},
                    readOnly = true,
                    onClick = { cmrDateIsModalShowed.value = true },
                    interactionSource = cmrDateInteractionSource,
                    placeholder = {}
                )
            }

            // Request Date Field
            val requestDateIsModalShowed = remember { mutableStateOf(false) }
            val requestDateInteractionSource = remember { MutableInteractionSource() }
            val requestDateIsPressed by requestDateInteractionSource.collectIsPressedAsState()
            // The request date follows the same rule: a press opens the dialog and a release
            // leaves it open. Here the dialog is declared after its field, while the CMR date
            // dialog comes before its row.
            LaunchedEffect(requestDateIsPressed) {
                if (requestDateIsPressed) requestDateIsModalShowed.value = true
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The request date field sits alone and takes the full width, so it has no weight or
            // intrinsic-height row. Its onClick sets the same flag as the press effect above.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = DriverR.string.riws_request_date,
                icon = CoreR.drawable.ic_calendar_year,
                inputWrapper = requestDateLabel,
                onValueChange = {},
                readOnly = true,
                onClick = { requestDateIsModalShowed.value = true },
                interactionSource = requestDateInteractionSource,
                placeholder = {}
            )

            // Date Picker for Request Date
            if (requestDateIsModalShowed.value) {
                // This is built like the CMR date dialog. It also starts from a new JalaliCalendar
                // and closes only through the requestDateIsModalShowed state it is given. The
                // confirmed date goes to datePickerRequestDateOnConfirm, and the caller must
                // update requestDateLabel for the field to show it.
                JalaliDatePickerDialog(
                    requestDateIsModalShowed,
                    JalaliCalendar(),
                    {},
                    { datePickerRequestDateOnConfirm(it) },
                    LocalAppColorScheme.current.surfaceCard,
                    LocalAppColorScheme.current.textPrimary,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.primary,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.textPrimary,
                    LocalAppColorScheme.current.primary,
                    LocalAppColorScheme.current.statusError,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.accent03Primary,
                    FontsIranYekanXFamily
                )
            }
        }
    }
}
