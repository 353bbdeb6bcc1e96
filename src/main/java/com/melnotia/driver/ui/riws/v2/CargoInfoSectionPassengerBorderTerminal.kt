/*
 * Renders a rounded card that collects cargo details for a passenger border terminal form: origin
 * and destination cities, a statement number, and statement and request dates in the Jalali
 * calendar. The only state kept here is which picker is open. Every value comes in from the caller
 * and every choice goes back out through a callback, so a field changes only when the caller
 * passes back an updated label. Each read-only field opens its picker in two ways: a press seen
 * through its own interaction source, or a tap on its trailing icon. The city sheets clear their
 * flag themselves when a city is chosen or the sheet is dismissed, while the date dialogs are
 * handed the flag itself.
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
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectOriginDestinationBottomSheetScreen
import com.melnotia.driversinquiryapp.driver.R
import ir.huri.jcal.JalaliCalendar
import timber.log.Timber

/**
 * originLabel, destinationLabel, statementDateLabel and requestDateLabel are only displayed, and
 * the matching callbacks report picks upward. createStatementNumberInputState is the one editable
 * value; the caller owns it and the text field edits it in place. isStatementNumberError is passed
 * through unchanged to that field.
 */
@Composable
fun CargoInfoSectionPassengerBorderTerminal(
    modifier: Modifier = Modifier,
    originLabel: InputWrapper,
    onOriginEntered: (String) -> Unit,
    destinationLabel: InputWrapper,
    onDestinationEntered: (String) -> Unit,
    statementDateLabel: InputWrapper,
    datePickerStatementDateOnConfirm: (JalaliCalendar) -> (Unit),
    requestDateLabel: InputWrapper,
    datePickerRequestDateOnConfirm: (JalaliCalendar) -> (Unit),

    createStatementNumberInputState: TextFieldState,
    isStatementNumberError: Int?,

    navigateToLogOutDialogScreen: () -> (Unit)
) {


    // Captured so the statement number field's keyboard action can close the keyboard; it may be
    // null, hence the safe call further down.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The card takes the theme's surfaceCard color with 24 dp corners, and the 16 dp Column
    // padding inside it insets every field.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        )

    ) {

        Column(
            modifier = Modifier.padding(
                16.dp
            )
        ) {

            DetailsInfoTitle(
                title = stringResource(R.string.riws_cargo_info),
                color = LocalAppColorScheme.current.primary
            )


            // origin and destination

            var showSelectOriginBottomSheetState by remember {
                // Whether the origin sheet is open survives recomposition through remember, and it
                // starts closed.
                mutableStateOf(value = false)
            }
            // Handed to the origin field so its press state can be observed here. Because the
            // field is read-only, a press rather than typing is what opens the sheet.
            val originInteractionSource = remember { MutableInteractionSource() }
            val originResource = originInteractionSource.collectIsPressedAsState()

            // Runs again each time the pressed flag flips. Only the change to true opens the
            // sheet; the release that follows, with false, does nothing, so the sheet stays up
            // until it is dismissed or a city is chosen.
            LaunchedEffect(key1 = originResource.value) {

                if (originResource.value) {
                    showSelectOriginBottomSheetState = true
                }
            }

            if (showSelectOriginBottomSheetState) {

                // Composed only while the flag is true. The currently shown origin is passed as
                // the selected item, and ORIGIN is passed as the selection type.
                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = originLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.ORIGIN,
                    onDismissDialog = remember {
                        {
                            showSelectOriginBottomSheetState = false
                        }
                    },
                    navigateToLogOutDialogScreen = remember(navigateToLogOutDialogScreen) {
                        {
                            // Remembered against the caller's callback, so a new caller lambda
                            // yields a new wrapper while an unchanged one keeps the same instance
                            // across recompositions.
                            navigateToLogOutDialogScreen()
                        }
                    },
                    selectOriginDestination = remember(onOriginEntered) {
                        {
                            // The chosen name goes to the caller first, then the sheet closes. The
                            // field shows the new name only once the caller supplies an updated
                            // originLabel.
                            onOriginEntered(it)
                            showSelectOriginBottomSheetState = false

                        }

                    }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))


            // Destination repeats the origin steps with its own flag and interaction source, so
            // the two sheets open and close independently.
            var  showSelectDestinationBottomSheetState by remember {
                mutableStateOf(value = false)
            }
            val destinationInteractionSource = remember { MutableInteractionSource() }
            val destinationResource = destinationInteractionSource.collectIsPressedAsState()

            LaunchedEffect(key1 = destinationResource.value) {

                if (destinationResource.value) {
                    showSelectDestinationBottomSheetState = true
                }
            }

            if (showSelectDestinationBottomSheetState) {

                SelectOriginDestinationBottomSheetScreen(
                    selectedItemName = destinationLabel.inputString,
                    complaintCitySelectionType = ComplaintCitySelectionType.DESTINATION,
                    onDismissDialog = remember {
                        {
                            showSelectDestinationBottomSheetState = false
                        }
                    },
                    navigateToLogOutDialogScreen = remember(navigateToLogOutDialogScreen) {
                        {
                            navigateToLogOutDialogScreen()
                        }
                    },
                    selectOriginDestination = remember(onDestinationEntered) {
                        {
                            // Same order as for origin: report the pick, then close the sheet.
                            onDestinationEntered(it)
                            showSelectDestinationBottomSheetState = false

                        }

                    }
                )
            }


            // IntrinsicSize.Min gives the row its children's minimum intrinsic height. weight(1F)
            // on both fields splits the width left after the 8 dp spacer evenly; for example, a
            // 300 dp row gives each field 146 dp.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // Read-only, so onValueChange is a no-op. The sheet opens either through
                // originInteractionSource, watched above, or through the arrow icon.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1F)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_origin,
                    icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                    inputWrapper = originLabel,
                    onValueChange = remember { { _: String -> } },
                    readOnly = true,
                    onIconClick = remember {
                        {
                            // The icon tap sets the same flag the press effect sets, so both paths
                            // open the one sheet.
                            showSelectOriginBottomSheetState = true
                        }
                    },
                    interactionSource = originInteractionSource,
                )

                Spacer(modifier = Modifier.width(8.dp))

                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1F)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_destination,
                    icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                    inputWrapper = destinationLabel,
                    onValueChange = remember { { _: String -> } },
                    readOnly = true,
                    onIconClick = remember {
                        {
                            showSelectDestinationBottomSheetState = true
                        }
                    },
                    interactionSource = destinationInteractionSource,
                )
            }
            // Separates the city row from the statement row.
            Spacer(modifier = Modifier.height(8.dp))
            //statement date
            val showDatePickerStatementDateBottomSheetState = remember {
                // Kept as a MutableState object rather than a delegated var because
                // JalaliDatePickerDialog receives the state itself, not a Boolean.
                mutableStateOf(value = false)
            }
            val statementDateInteractionSource = remember { MutableInteractionSource() }
            val statementDateResource = statementDateInteractionSource.collectIsPressedAsState()

            // Same press-to-open rule as the city fields: only a press beginning opens the dialog,
            // and the release is ignored.
            LaunchedEffect(key1 = statementDateResource.value) {

                if (statementDateResource.value) {
                    showDatePickerStatementDateBottomSheetState.value = true
                }
            }

            if (showDatePickerStatementDateBottomSheetState.value) {

                val datePickerColor = LocalAppColorScheme.current
                val calendar = JalaliCalendar()
                // Takes the visibility state directly, so the dialog can write to it. The third
                // argument is a no-op lambda. The fourth forwards the confirmed date to the caller
                // through a wrapper remembered against datePickerStatementDateOnConfirm. All
                // colors come from LocalAppColorScheme and the text uses FontsIranYekanXFamily.
                JalaliDatePickerDialog(
                    showDatePickerStatementDateBottomSheetState,
                    calendar,
                    remember { { _: JalaliCalendar -> } },
                    remember(datePickerStatementDateOnConfirm) { { datePickerStatementDateOnConfirm(it) } },

                    backgroundColor = datePickerColor.surfaceCard,

                    textColor = datePickerColor.textPrimary,
                    selectedIconColor = datePickerColor.accent03Primary,


                    textColorHighlight = datePickerColor.primary,

                    dropDownColor = datePickerColor.accent03Primary,
                    dayOfWeekLabelColor = datePickerColor.textPrimary,
                    confirmBtnColor = datePickerColor.primary,

                    cancelBtnColor = datePickerColor.statusError,
                    todayBtnColor = datePickerColor.accent03Primary,
                    nextPreviousBtnColor = datePickerColor.accent03Primary,

                    fontFamily = FontsIranYekanXFamily

                )
            }


            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // Logs the error value each time this row's content recomposes, through whatever
                // Timber trees are planted.
                Timber.d("isStatementNumberError $isStatementNumberError")
                // Numeric keyboard, single line, 12 sp text, and heightIn caps this field at 68
                // dp. The text lives in the caller's TextFieldState rather than in an InputWrapper
                // like the other fields.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .weight(1F)
                        .heightIn(max = 68.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_statement_number,
                    state = createStatementNumberInputState,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onKeyboardAction = remember(keyboardController) {
                        {
                            // Although the IME action is Next, the handler only hides the
                            // keyboard; it does not move focus to another field.
                            keyboardController?.hide()
                        }
                    },
                    fontSize = 12.sp,
                    lineLimits = TextFieldLineLimits.SingleLine,

                    isError = isStatementNumberError,
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Read-only like the city fields. It shows statementDateLabel and opens the
                // statement date dialog by press or by calendar icon tap.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1F)
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_statement_date,
                    inputWrapper = statementDateLabel,
                    onValueChange = remember { { _: String -> } },
                    readOnly = true,
                    onIconClick = remember {
                        {
                            // Sets the same flag as the press effect, written through .value
                            // because this state is not delegated.
                            showDatePickerStatementDateBottomSheetState.value = true
                        }
                    },
                    interactionSource = statementDateInteractionSource,
                    icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_calendar_year,
                )
            }

            /////////////////////////////////////////Request date///////////////////////////////////////
            val showDatePickerRequestDateBottomSheetState = remember {
                // Request date follows the statement date steps, with its own flag and interaction
                // source.
                mutableStateOf(false)
            }
            val requestDateInteractionSource = remember { MutableInteractionSource() }
            val requestDateDateResource = requestDateInteractionSource.collectIsPressedAsState()

            // Opens the request date dialog only when a press begins on the request date field.
            LaunchedEffect(key1 = requestDateDateResource.value) {

                if (requestDateDateResource.value) {
                    showDatePickerRequestDateBottomSheetState.value = true
                }
            }
            // The request date field sits alone below the statement row and spans the full card
            // width.
            Spacer(modifier = Modifier.height(8.dp))

            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_request_date,
                inputWrapper = requestDateLabel,
                onValueChange = remember { { _: String -> } },
                readOnly = true,
                onIconClick = remember {
                    {
                        showDatePickerRequestDateBottomSheetState.value = true
                    }
                },
                interactionSource = requestDateInteractionSource,
                icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_calendar_year,
            )
            // The dialog uses the same palette and font as the statement date picker, and a
            // confirmed date goes to datePickerRequestDateOnConfirm.
            if (showDatePickerRequestDateBottomSheetState.value) {

                val datePickerColor = LocalAppColorScheme.current
                val calendar = JalaliCalendar()
                // Like the statement picker, it receives its own MutableState flag, so it can
                // change whether it is shown.
                JalaliDatePickerDialog(
                    showDatePickerRequestDateBottomSheetState,
                    calendar,
                    remember { { _: JalaliCalendar -> } },
                    remember(datePickerRequestDateOnConfirm) { { datePickerRequestDateOnConfirm(it) } },

                    backgroundColor = datePickerColor.surfaceCard,

                    textColor = datePickerColor.textPrimary,
                    selectedIconColor = datePickerColor.accent03Primary,


                    textColorHighlight = datePickerColor.primary,

                    dropDownColor = datePickerColor.accent03Primary,
                    dayOfWeekLabelColor = datePickerColor.textPrimary,
                    confirmBtnColor = datePickerColor.primary,

                    cancelBtnColor = datePickerColor.statusError,
                    todayBtnColor = datePickerColor.accent03Primary,
                    nextPreviousBtnColor = datePickerColor.accent03Primary,

                    fontFamily = FontsIranYekanXFamily

                )
            }

        }

    }

}
