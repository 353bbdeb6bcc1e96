/*
 * Renders a card of cargo fields whose values are all owned by the caller. Origin, destination,
 * CMR date and request date arrive as InputWrapper values and change only through the callbacks,
 * while the CMR number is typed straight into the caller's TextFieldState. Each picker-backed
 * field is read-only. A press on it, seen through a remembered MutableInteractionSource, or a tap
 * on its trailing icon sets a local open flag, and that flag decides whether a city bottom sheet
 * or a Jalali date dialog is composed. City picks and confirmed dates go upward, and the logout
 * callback is handed through to both city sheets.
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
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectOriginDestinationBottomSheetScreen
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import ir.huri.jcal.JalaliCalendar
import timber.log.Timber

// Cargo information section of the freighter international complaint form: origin and
// destination pickers, CMR number and CMR date fields, and the request date field.
@Composable
fun CargoInfoSectionFreighterInternational(
    modifier: Modifier = Modifier,
    originLabel: InputWrapper,
    onOriginEntered: (String) -> Unit,
    destinationLabel: InputWrapper,
    onDestinationEntered: (String) -> Unit,
    cmrDateLabel: InputWrapper,
    datePickerCMRDateOnConfirm: (JalaliCalendar) -> Unit,
    requestDateLabel: InputWrapper,
    datePickerRequestDateOnConfirm: (JalaliCalendar) -> Unit,
    createCMRNumberInputState: TextFieldState,
    isCMRNumberError: Int?,
    navigateToLogOutDialogScreen: () -> Unit,
) {

    // This is nullable, since no software keyboard controller may be available. It is used only by
    // the CMR number field's keyboard action.
    val keyboardController = LocalSoftwareKeyboardController.current
    val cornerSize = 24.dp
    // The 24 dp rounded shape applies only to the outer card. Each input field is clipped
    // separately with the smaller radius below.
    val shape = RoundedCornerShape(cornerSize)

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        // All spacing in this section comes from these values. The 16 dp padding surrounds the
        // column, the 8 dp gap separates fields both vertically and horizontally, and the 4 dp
        // radius clips every input field.
        val paddingValue = 16.dp
        val thirdSpace = 8.dp
        val radius = 4.dp
        Column(
            modifier = Modifier
                .padding(paddingValue),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            DetailsInfoTitle(
                title = stringResource(R.string.riws_cargo_info),
                color = LocalAppColorScheme.current.primary
            )

            // The flag is held with remember rather than rememberSaveable, so an open sheet is not
            // restored if the activity is recreated.
            var originBottomSheetOpen by remember { mutableStateOf(false) }
            // The same instance is handed to the origin field below, so presses anywhere on that
            // read-only field surface are observed here.
            val originMutableInteractionSource = remember { MutableInteractionSource() }
            // This is true only while a press is in progress and turns false again on release or
            // cancel.
            val isPressedOrigion by originMutableInteractionSource.collectIsPressedAsState()

            // Pressing the read-only field opens the origin picker
            LaunchedEffect(isPressedOrigion) {
                // Only the press edge acts. When the release flips the key back to false, the
                // effect restarts and does nothing, so closing is left to the sheet's own
                // callbacks.
                if (isPressedOrigion) {
                    originBottomSheetOpen = true
                }
            }

            // The sheet exists in composition only while the flag is true, so any state it keeps
            // inside is dropped each time it closes.
            if (originBottomSheetOpen) {
                // The current origin text is passed in as selectedItemName. On a pick, the name goes
                // to the parent first and then the sheet closes. The field's text changes only
                // when the parent supplies a new originLabel.
                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = originLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.ORIGIN,
                    onDismissDialog = {
                        originBottomSheetOpen = false
                    },
                    navigateToLogOutDialogScreen = {
                        navigateToLogOutDialogScreen()
                    },
                    selectOriginDestination = { name ->
                        onOriginEntered.invoke(name)
                        originBottomSheetOpen = false
                    }
                )
            }

            Spacer(Modifier.height(thirdSpace))
            // This block mirrors the origin picker with its own flag and interaction source, so
            // the two sheets open independently.
            var destinationBottomSheetOpen by remember { mutableStateOf(false) }
            val destinationMutableInteractionSource = remember { MutableInteractionSource() }
            val isPressedDestination by destinationMutableInteractionSource.collectIsPressedAsState()

            // Pressing the read-only field opens the destination picker
            LaunchedEffect(isPressedDestination) {
                // Like the origin effect, this only opens the sheet. A second press while the
                // sheet is already open sets the flag to the value it already holds.
                if (isPressedDestination) {
                    destinationBottomSheetOpen = true
                }
            }

            // The sheet is the same one used for origin, with the DESTINATION type and the current
            // destinationLabel text. A pick is reported through onDestinationEntered before the
            // sheet closes.
            if (destinationBottomSheetOpen) {
                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = destinationLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.DESTINATION,
                    onDismissDialog = {
                        destinationBottomSheetOpen = false
                    },
                    navigateToLogOutDialogScreen = {
                        navigateToLogOutDialogScreen()
                    },
                    selectOriginDestination = { name ->
                        onDestinationEntered.invoke(name)
                        destinationBottomSheetOpen = false
                    }
                )
            }


            // Sizing the row height to its children's minimum intrinsic height gives the two
            // side-by-side fields a common row height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // Each field takes weight 1, so the two split the row width evenly after the 8 dp
                // spacer. onValueChange is empty because the field is read-only, and its text
                // comes only from originLabel. The trailing icon is a second way to open the
                // sheet, separate from the press detection.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(radius)),
                    label = R.string.riws_origin,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = originLabel,
                    onValueChange = { },
                    readOnly = true,
                    onIconClick = {
                        originBottomSheetOpen = true
                    },
                    interactionSource = originMutableInteractionSource,
                )

                Spacer(Modifier.width(thirdSpace))

                // This field is wired like the origin field but reads destinationLabel and opens
                // the destination sheet.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(radius)),
                    label = R.string.riws_destination,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = destinationLabel,
                    onValueChange = {  },
                    readOnly = true,
                    onIconClick = {
                        destinationBottomSheetOpen = true
                    },
                    interactionSource = destinationMutableInteractionSource,
                )

            }


            Spacer(Modifier.height(thirdSpace))

            // This stays a MutableState object rather than a delegated Boolean because
            // JalaliDatePickerDialog takes the state itself through openDialog. That lets
            // the dialog clear the flag to close itself.
            val cmrDateBottomSheetOpen = remember { mutableStateOf(false) }
            // This source is shared with the CMR date field in the next row. The dialog is
            // declared before that field, but both read the same state.
            val cmrDateMutableInteractionSource = remember { MutableInteractionSource() }
            val isPressedCMRDate by cmrDateMutableInteractionSource.collectIsPressedAsState()

            // Pressing the read-only field opens the CMR date picker
            LaunchedEffect(isPressedCMRDate) {
                if (isPressedCMRDate) {
                    // The flag is written through .value here because it is held as a MutableState
                    // object, not through a delegate.
                    cmrDateBottomSheetOpen.value = true
                }
            }

            if (cmrDateBottomSheetOpen.value) {
                // The dialog's initial date comes from the no-argument JalaliCalendar constructor,
                // not from the text already in cmrDateLabel.
                val calendar = JalaliCalendar()
                // onSelectDay does nothing, so tapping days has no effect outside the dialog. Only
                // a confirmed JalaliCalendar reaches the parent, through
                // datePickerCMRDateOnConfirm.
                JalaliDatePickerDialog(
                    openDialog = cmrDateBottomSheetOpen,
                    initialDate = calendar,
                    onSelectDay = { },
                    onConfirm = {
                        datePickerCMRDateOnConfirm(it)
                    },
                    backgroundColor = LocalAppColorScheme.current.surfaceCard,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    dayOfWeekLabelColor = LocalAppColorScheme.current.textPrimary,
                    dropDownColor = LocalAppColorScheme.current.accent03Primary,
                    selectedIconColor = LocalAppColorScheme.current.accent03Primary,
                    textColorHighlight = LocalAppColorScheme.current.primary,
                    todayBtnColor = LocalAppColorScheme.current.accent03Primary,
                    confirmBtnColor = LocalAppColorScheme.current.primary,
                    cancelBtnColor = LocalAppColorScheme.current.statusError,
                    nextPreviousBtnColor = LocalAppColorScheme.current.accent03Primary,
                    fontFamily = FontsIranYekanXFamily,
                    )
            }

            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // This logs the error value each time this row's content recomposes.
                Timber.d("isCMRNumberError ${isCMRNumberError}")

                // The typed text goes straight into the caller-owned createCMRNumberInputState, so
                // there is no change callback. The field shows a number keyboard, stays on one
                // line and is capped at 68 dp tall. isCMRNumberError is passed on unchanged for
                // the component to render.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 68.dp)
                        .clip(RoundedCornerShape(radius)),
                    state = createCMRNumberInputState,
                    label = R.string.riws_cmr_number,
                    fontSize = 12.sp,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onKeyboardAction = {
                        keyboardController?.hide()
                    },
                    lineLimits = TextFieldLineLimits.SingleLine,
                    isError = isCMRNumberError,
                )

                Spacer(Modifier.width(thirdSpace))

                // This date field opens the CMR dialog above through the shared flag, either from
                // its icon or from a press on the field.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(radius)),
                    label = R.string.riws_cmr_date,
                    icon = CoreR.drawable.ic_calendar_year,
                    inputWrapper = cmrDateLabel,
                    onValueChange = {  },
                    readOnly = true,
                    onIconClick = {
                        cmrDateBottomSheetOpen.value = true
                    },
                    interactionSource = cmrDateMutableInteractionSource,
                )

            }

            // The request date follows the same flag-plus-interaction pattern as the CMR date, and
            // its flag is likewise passed whole to the dialog.
            val requestDateBottomSheetOpen = remember { mutableStateOf(false) }
            val requestDateMutableInteractionSource = remember { MutableInteractionSource() }
            val isPressedRequestDate by requestDateMutableInteractionSource.collectIsPressedAsState()

            // Pressing the read-only field opens the request date picker
            LaunchedEffect(isPressedRequestDate) {
                // This only opens the dialog. Closing is left to JalaliDatePickerDialog through
                // the state it receives.
                if (isPressedRequestDate) {
                    requestDateBottomSheetOpen.value = true
                }
            }

            Spacer(Modifier.height(thirdSpace))

            // The request date is alone on its row, so it fills the full width instead of taking a
            // weighted half.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(radius)),
                label = R.string.riws_request_date,
                icon = CoreR.drawable.ic_calendar_year,
                inputWrapper = requestDateLabel,
                onValueChange = {  },
                readOnly = true,
                onIconClick = {
                    requestDateBottomSheetOpen.value = true
                },
                interactionSource = requestDateMutableInteractionSource,
            )

            // The dialog is composed after the field, but it is gated by the same flag, so this
            // order does not change what is displayed.
            if (requestDateBottomSheetOpen.value) {
                val calendar = JalaliCalendar()
                // This is configured like the CMR dialog, with the same theme colors and font. A
                // confirmed date goes only to datePickerRequestDateOnConfirm, and day taps before
                // confirming are ignored.
                JalaliDatePickerDialog(
                    openDialog = requestDateBottomSheetOpen,
                    initialDate = calendar,
                    onSelectDay = { },
                    onConfirm = {
                        datePickerRequestDateOnConfirm(it)
                    },
                    backgroundColor = LocalAppColorScheme.current.surfaceCard,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    dayOfWeekLabelColor = LocalAppColorScheme.current.textPrimary,
                    dropDownColor = LocalAppColorScheme.current.accent03Primary,
                    selectedIconColor = LocalAppColorScheme.current.accent03Primary,
                    textColorHighlight = LocalAppColorScheme.current.primary,
                    todayBtnColor = LocalAppColorScheme.current.accent03Primary,
                    confirmBtnColor = LocalAppColorScheme.current.primary,
                    cancelBtnColor = LocalAppColorScheme.current.statusError,
                    nextPreviousBtnColor = LocalAppColorScheme.current.accent03Primary,
                    fontFamily = FontsIranYekanXFamily,
                )

            }
        }
    }
}
