/*
 * Shows the owner and vehicle summary for a loan request, takes the owner's Jalali birth date from
 * a picker, and sends it on with the vehicle's eligibility and loan type ids when the bank-branch
 * button is pressed. LoanRequestOwnerInfoScreen holds the state: it reads date flows from
 * LoanRequestOwnerInfoViewModel, seeds them once per loanInfo from the server birth date, and
 * builds the callbacks. LoanRequestOwnerInfo only lays out the UI and calls those callbacks. The
 * view model's selectedBirthDate is the shared value that decides whether submitting goes ahead or
 * shows a warning.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gmail.hamedvakhide.compose_jalali_datepicker.JalaliDatePickerDialog
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.fontsIranYekanXFamily
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.core.utils.persianDate.PersianDateUtils
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestOwnerInfoViewModel
import ir.huri.jcal.JalaliCalendar

/**
 * Stateful entry point. Both view models come from Hilt by default, and loanInfo is required.
 * Callers get results only through the navigation lambdas and onSubmit.
 */
@Composable
fun LoanRequestOwnerInfoScreen(
    viewmodel: LoanRequestOwnerInfoViewModel = hiltViewModel(),
    modualModel: ApplicationTopBarViewModel = hiltViewModel(),
    onLogOut: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    onSubmit: (selectedBirthDate: String, dataSerial: String, loanTypeId: String) -> Unit = { _, _, _ -> },
    loanInfo: RegisterNewLoan
) {

    // This holds Resources, not a Context. It is used only to resolve the warning string when no
    // birth date has been chosen.
    val context = LocalResources.current

    // The flows are collected with lifecycle awareness, so updates stop while the screen is below
    // STARTED. The three calendarInit values are nullable and only set the picker's starting date.
    val ownerDateOfBirth by viewmodel.ownerDateOfBirth.collectAsStateWithLifecycle()
    val calendarInitDay by viewmodel.calendarInitDay.collectAsStateWithLifecycle()
    val calendarInitMonth by viewmodel.calendarInitMonth.collectAsStateWithLifecycle()
    val calendarInitYear by viewmodel.calendarInitYear.collectAsStateWithLifecycle()

    // Keyed on loanInfo, so seeding runs once per distinct loan object and not on every
    // recomposition. If dateOfBirth is null nothing is seeded, and submitting stays blocked until
    // the user picks a date.
    LaunchedEffect(key1 = loanInfo) {

        if (loanInfo.dateOfBirth != null) {
            val serverDate = PersianDateUtils.serverDateTimeToJalali(loanInfo.dateOfBirth)
            // The raw server string, not the converted Jalali date, is what later reaches onSubmit
            // when the date was prefilled.
            viewmodel.selectedBirthDate = loanInfo.dateOfBirth
            // Arguments go in day, month, year order. The picker dialog builds its JalaliCalendar
            // in year, month, day order, so keep the two in step when editing.
            viewmodel.onDateOfBirthEntered(
                serverDate.jalaliDayNumber,
                serverDate.jalaliMonthNumber,
                serverDate.jalaliYearNumber
            )
        }
    }

    // Theme changes go to ApplicationTopBarViewModel. Every other top bar action is passed
    // straight to the matching navigation callback supplied by the caller.
    val onTopBarAction: (action: TopAppBarActions) -> Unit = { action ->
        when (action) {
            is TopAppBarActions.ChangeThemeClicked -> {
                modualModel.changeTheme(action.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                onNavigateToSupport()
            }

            TopAppBarActions.NavigateUpClicked -> {
                onNavigateUp()
            }

            TopAppBarActions.LogOutClicked -> {
                onLogOut()
            }
            else -> {}
        }
    }

    // This is the guard behind the bottom button. With no birth date it posts a warning on RxBus
    // under the "RxBus_SHOW_WARNING" tag and does not navigate. Otherwise it submits.
    val onSelectBankBranch: () -> Unit = {

        if (viewmodel.selectedBirthDate == null) {
            RxBus.get().post(
                "RxBus_SHOW_WARNING",
                context.getString(R.string.loan_request_owner_date_of_birth_is_empty)
            )

        } else {
            // The `!!` relies on the null check just above. eligibilityId fills the dataSerial
            // parameter and loanTypeId fills loanTypeId.
            onSubmit(
                viewmodel.selectedBirthDate!!,
                loanInfo.vehicleInfo.eligibilityId,
                loanInfo.vehicleInfo.loanTypeId
            )
        }

    }

    // Picker results go to storeSelectedDate, which is the only path for a user-chosen date to
    // reach the view model.
    val onDateSelected: (selectedDate: JalaliCalendar) -> Unit = { jalaliCal ->
        viewmodel.storeSelectedDate(jalaliCal)
    }

    // Arguments are positional, so their order must match LoanRequestOwnerInfo's parameter list
    // exactly.
    LoanRequestOwnerInfo(
        onTopBarAction,
        ownerDateOfBirth,
        onSelectBankBranch,
        onDateSelected,
        loanInfo,
        calendarInitDay,
        calendarInitMonth,
        calendarInitYear
    )
}

/**
 * Stateless layout. Everything it shows comes from its parameters, except the picker's open flag
 * and press tracking, which it remembers locally.
 */
@Composable
internal fun LoanRequestOwnerInfo(
    onTopBarAction: (action: TopAppBarActions) -> Unit,
    ownerDateOfBirth: InputWrapper,
    onSelectBankBranch: () -> Unit,
    onDateSelected: (selectedDate: JalaliCalendar) -> Unit,
    loanInfo: RegisterNewLoan,
    calendarInitDay: Int?,
    calendarInitMonth: Int?,
    calendarInitYear: Int?,
) {

    val appColors = LocalAppColorScheme.current

    // The Box lets the button column below sit at the bottom on top of the content column, because
    // it is drawn second.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {

            ApplicationTopBar(
                appBarTitle = stringResource(id = R.string.loan_request_title),
                backIconIsEnable = true,
                appBarButtonAction = onTopBarAction
            )

            // Plate parts pass through nullCheck.
            PlaqueComponent(
                backgroundColor = colorResource(com.melnotia.driversinquiryapp.core.R.color.plaque_yellow),
                iranNumber = nullCheck(loanInfo.vehicleInfo.plateSerial),
                partOneNumber = nullCheck(loanInfo.vehicleInfo.plateNumber1),
                alphabetLabel = nullCheck(loanInfo.vehicleInfo.plateNumber3),
                partTwoNumber = nullCheck(loanInfo.vehicleInfo.plateNumber2)
            )

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = appColors.surfaceCard)
            ) {

                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {

                    DetailsInfoTitle(
                        title = stringResource(R.string.loan_request_owner_info_title),
                        color = appColors.accent01Primary
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.loan_request_owner_name),
                        value = loanInfo.firstName + " " + loanInfo.lastName
                    )

                    // vehicleSmartCard is passed as is, without nullCheck, unlike the neighbouring
                    // fields.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.loan_request_vehicle_smart_card),
                        value = loanInfo.vehicleInfo.vehicleSmartCard
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.loan_request_loan_vin),
                        value = nullCheck(loanInfo.vehicleInfo.vin)
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.loan_request_loan_type),
                        value = nullCheck(loanInfo.vehicleInfo.loanTypeName)
                    )

                    // The loan amount is passed through currencyFormatter before display.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.loan_request_loan_amount),
                        value = currencyFormatter(loanInfo.vehicleInfo.loanTypeAmount)
                    )
                }

            }

            // The same MutableState is handed to the dialog as openDialogCustom, so the dialog and
            // this screen share one flag.
            val showDatePicker = remember { mutableStateOf(false) }
            // The field is read-only and its onClick is empty. Presses are therefore observed
            // through this interaction source instead.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed = interactionSource.collectIsPressedAsState()
            // Pressing the read-only date field opens the date picker
            LaunchedEffect(isPressed.value) {
                // Only a change to pressed opens the dialog. Releasing the press, which changes
                // isPressed to false, leaves the flag alone.
                if (isPressed.value) {
                    showDatePicker.value = true
                }
            }

            Spacer(Modifier.height(8.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = appColors.surfaceCard)
            ) {

                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {

                    // onValueChanged is empty because the field is read-only. Its text comes only
                    // from ownerDateOfBirth. Both a press on the field and a tap on the calendar
                    // icon set the same open flag.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent)
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                            .clip(shape = RoundedCornerShape(4.dp)),
                        label = R.string.loan_request_owner_date_of_birth,
                        icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_calendar,
                        inputWrapper = ownerDateOfBirth,
                        onValueChange = {

                        },
                        readOnly = true,
                        onIconClick = {
                            showDatePicker.value = true
                        },
                        interactionSource = interactionSource,
                        onClick = {

                        }
                    )

                }

            }

            // The dialog is composed only while the flag is true. Clearing the flag removes it
            // from the tree.
            if (showDatePicker.value) {

                JalaliDatePickerDialog(openDialog = showDatePicker,
                    initialDate = when {
                        // The picker starts on the stored date only when all three parts are
                        // non-null. For example, day 12, month 5, year 1370 opens on that date. If
                        // any part is null, it uses the no-argument JalaliCalendar instead.
                        calendarInitYear != null && calendarInitMonth != null && calendarInitDay != null ->
                            JalaliCalendar(
                                calendarInitYear,
                                calendarInitMonth,
                                calendarInitDay
                            )

                        else -> JalaliCalendar()
                    },
                    onSelectDay = { },
                    onConfirm = { selectedDate ->
                        onDateSelected(selectedDate)
                    },
                    backgroundColor = appColors.surfaceCard,
                    textColor = appColors.textPrimary,
                    selectedIconColor = appColors.accent03Primary,
                    textColorHighlight = appColors.primary,
                    dropDownColor = appColors.accent03Primary,
                    dayOfWeekLabelColor = appColors.textPrimary,
                    confirmBtnColor = appColors.primary,
                    cancelBtnColor = appColors.statusError,
                    todayBtnColor = appColors.accent03Primary,
                    nextPreviousBtnColor = appColors.accent03Primary,
                    fontFamily = fontsIranYekanXFamily
                )
            }

        }

        // This column is aligned to the bottom centre of the Box, independent of how tall the
        // content above is.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Adds 16dp of space above the button.
            Spacer(Modifier.height(16.dp))

            // Pressing the button runs the birth-date check in onSelectBankBranch rather than
            // navigating directly.
            InquiryElevatedButton(
                modifier = Modifier
                    .fillMaxWidth(),
                buttonText = stringResource(R.string.loan_request_select_bank_branch_btn),
                onClick = onSelectBankBranch
            )

            // Adds 16dp of space below the button.
            Spacer(Modifier.height(16.dp))

        }

    }

}

/**
 * Only wraps an empty body in DriversInquiryAppTheme. It does not call LoanRequestOwnerInfo, so it
 * draws no screen content.
 */
@Composable
fun LoanRequestOwnerInfoScreenPreview(
    modifier: Modifier = Modifier
) {

    DriversInquiryAppTheme {

    }

}
