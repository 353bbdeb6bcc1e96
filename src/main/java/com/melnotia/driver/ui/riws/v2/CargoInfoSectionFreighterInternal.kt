/*
 * Renders the cargo card of a complaint form, where origin, destination and waybill date are
 * picked from overlays and the waybill number is typed. Each read-only field shares a
 * MutableInteractionSource with a press observer, and a press or a trailing-icon tap sets a
 * remembered visibility flag that puts a bottom sheet or a date dialog into composition. A pick
 * goes out through a caller callback, and the field shows it only once the caller passes back an
 * updated InputWrapper. The card keeps only the visibility flags, while the number text lives in
 * the caller's TextFieldState.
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
import androidx.compose.ui.Alignment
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
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectOriginDestinationBottomSheetScreen
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

import ir.huri.jcal.JalaliCalendar
import timber.log.Timber

/**
 * Cargo information card of the freighter internal complaint form: origin and destination
 * fields with their selection sheets, the waybill number field and the waybill date picker.
 */
@Composable
fun CargoInfoSectionFreighterInternal(
    modifier: Modifier = Modifier,
    originLabel: InputWrapper,
    onOriginEntered: (String) -> Unit,
    destinationLabel: InputWrapper,
    onDestinationEntered: (String) -> Unit,
    wayBillDateLabel: InputWrapper,
    datePickerWayBillDateOnConfirm: (JalaliCalendar) -> Unit,
    createWayBillNumberInputState: TextFieldState,
    isWayBillNumberError: Int?,
    navigateToLogOutDialogScreen: () -> Unit,
    ) {
    // The controller can be null, so the number field's keyboard action uses a safe call and does
    // nothing when there is none.
    val keyboardController = LocalSoftwareKeyboardController.current

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        ),
    ) {
        Column(Modifier.padding(16.dp)) {
            DetailsInfoTitle(
                stringResource(R.string.riws_cargo_info),
                LocalAppColorScheme.current.primary,
            )

            // ── Origin / Destination ─────────────────────────────────────
            var isShowOriginSheet by remember { mutableStateOf(false) }
            val originInteraction = remember { MutableInteractionSource() }
            // This state is true only while a press on the origin field is in progress, and it
            // goes back to false on release.
            val isPressed1 by originInteraction.collectIsPressedAsState()
            // The effect restarts whenever the pressed value changes, but only the change to true
            // opens the sheet. For example, press gives true and shows the sheet, and release
            // gives false and leaves it open until dismiss or selection.
            LaunchedEffect(isPressed1) {
                if (isPressed1) isShowOriginSheet = true
            }
            // The sheet exists only while the flag is true, so clearing the flag is what closes
            // it.
            if (isShowOriginSheet) {
                // The sheet receives the current origin text. A selection reports the city through
                // onOriginEntered and then hides the sheet, but originLabel is not changed here.
                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = originLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.ORIGIN,
                    onDismissDialog = { isShowOriginSheet = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectOriginDestination = { org ->
                        onOriginEntered(org)
                        isShowOriginSheet = false
                    },
                )
            }

            Spacer(Modifier.height(8.dp))

            // This mirrors the origin flow with its own flag and interaction source, so the two
            // sheets open independently.
            var isShowDestinationSheet by remember { mutableStateOf(false) }
            val destinationInteraction = remember { MutableInteractionSource() }
            val isPressed2 by destinationInteraction.collectIsPressedAsState()
            LaunchedEffect(isPressed2) {
                if (isPressed2) isShowDestinationSheet = true
            }
            if (isShowDestinationSheet) {
                // It is the same sheet with the DESTINATION selection type, and a pick goes to
                // onDestinationEntered.
                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = destinationLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.DESTINATION,
                    onDismissDialog = { isShowDestinationSheet = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectOriginDestination = { dest ->
                        onDestinationEntered(dest)
                        isShowDestinationSheet = false
                    },
                )
            }
            // With Min intrinsic height and weight(1f) on both fields, each field takes half of
            // the row width left after the 8dp spacer.
            Row(
                Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The field is read-only and onValueChange is empty, so its text changes only
                // through the sheet. Both the icon tap and a press through originInteraction set
                // the same flag, so using both paths still shows one sheet.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_origin,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = originLabel,
                    onValueChange = { },
                    readOnly = true,
                    onIconClick = { isShowOriginSheet = true },
                    interactionSource = originInteraction,
                )
                Spacer(Modifier.width(8.dp))
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_destination,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = destinationLabel,
                    onValueChange = { },
                    readOnly = true,
                    onIconClick = { isShowDestinationSheet = true },
                    interactionSource = destinationInteraction,
                )
            }

            Spacer(Modifier.height(8.dp))

            // ── WayBill Date / Number ────────────────────────────────────
            val isShowCreateWayBillDate = remember { mutableStateOf(false) }
            // The flag is kept as a MutableState object instead of a delegated var because the
            // date dialog takes the state itself. Nothing in this function sets it back to false,
            // so closing relies on the dialog writing into it.
            val createWayBillDateInteraction = remember { MutableInteractionSource() }
            val isPressed3 by createWayBillDateInteraction.collectIsPressedAsState()
            // A press on the date field opens the dialog, in the same way as the origin and
            // destination fields.
            LaunchedEffect(isPressed3) {
                if (isPressed3) isShowCreateWayBillDate.value = true
            }
            if (isShowCreateWayBillDate.value) {
                // A new calendar is built with the no-argument constructor on each recomposition
                // while the dialog is shown. The starting day is not taken from wayBillDateLabel.
                val cal = JalaliCalendar()
                val colors = LocalAppColorScheme.current
                // The confirmed day is forwarded to datePickerWayBillDateOnConfirm, and a day tap
                // alone is ignored. Formatting and storing the label is left to the caller.
                JalaliDatePickerDialog(
                    openDialog = isShowCreateWayBillDate,
                    initialDate = cal,
                    onSelectDay = { },
                    onConfirm = { datePickerWayBillDateOnConfirm(it) },
                    backgroundColor = colors.surfaceCard,
                    textColor = colors.textPrimary,
                    selectedIconColor = colors.accent03Primary,
                    textColorHighlight = colors.primary,
                    dropDownColor = colors.accent03Primary,
                    dayOfWeekLabelColor = colors.textPrimary,
                    confirmBtnColor = colors.primary,
                    cancelBtnColor = colors.statusError,
                    todayBtnColor = colors.accent03Primary,
                    nextPreviousBtnColor = colors.accent03Primary,
                    fontFamily = FontsIranYekanXFamily,
                )
            }
            // This row uses the same equal-width layout as the origin and destination row, with
            // the typed number on one side and the picked date on the other.
            Row(
                Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // This logs the error value each time this row recomposes.
                Timber.d("isWayBillNumberError $isWayBillNumberError")
                // Text is written directly into the caller-owned state, and the field's height is
                // capped at 68dp. The keyboard is numeric and shows a Next action key, but that
                // key hides the keyboard here. The nullable isWayBillNumberError is passed through
                // unchanged, and its meaning is left to the field component.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 68.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_bill_number,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    onKeyboardAction = { keyboardController?.hide() },
                    fontSize = 12.sp,
                    lineLimits = TextFieldLineLimits.SingleLine,
                    state = createWayBillNumberInputState,
                    isError = isWayBillNumberError,
                )
                Spacer(Modifier.width(8.dp))
                // The date field is read-only and changes only through the dialog's confirm
                // callback. An icon tap or a press on the field opens the dialog.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_bill_date,
                    icon = CoreR.drawable.ic_calendar_year,
                    inputWrapper = wayBillDateLabel,
                    onValueChange = { },
                    readOnly = true,
                    onIconClick = { isShowCreateWayBillDate.value = true },
                    interactionSource = createWayBillDateInteraction,
                )
            }
        }
    }
}
