/*
 * Renders the complaint registration form for a transfer document and connects it to a
 * Hilt-provided view model. The public composable collects the view model's flows as Compose
 * state. It loads base data whenever new details arrive and passes plain values and callbacks into
 * the private RegisterComplaintScreen, which holds only local dialog and progress flags. That
 * inner screen lays out four cards (document info, occurrence date and time, violation type,
 * description), validates every field when the register button is tapped and calls onRegister only
 * when all pass. Once the view model reports success, the outer composable marks the previous back
 * stack entry for refresh and navigates up.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.gmail.hamedvakhide.compose_jalali_datepicker.JalaliDatePickerDialog
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.TimePickerDialog
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.ClickableInput
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.document.details.viewModels.DriverDocumentRegisterComplaintViewModel
import com.melnotia.driversinquiryapp.core.R
import ir.huri.jcal.JalaliCalendar
import timber.log.Timber

/**
 * Stateful entry point that owns the view models and navigation. It turns view model flows into
 * state and hands plain values and remembered callbacks to RegisterComplaintScreen, so the inner
 * composable never touches a view model directly. Both view models default to hiltViewModel(), so
 * callers can pass their own instances instead.
 */
@Composable
fun DriverDocumentRegisterComplaintScreen(
    viewModel: DriverDocumentRegisterComplaintViewModel = hiltViewModel(),
    applicationTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    details: PassComplaintBaseData?,
) {
    // These two flows use collectAsState, which keeps collecting as long as this composable is in
    // the composition. The flows below use collectAsStateWithLifecycle, which stops collecting
    // while the lifecycle is below STARTED.
    val complaintRegisterState = viewModel.complaintRegisterState.collectAsState()
    val complaintCreatedSuccessfully = viewModel.complaintCreatedSuccessfully.collectAsState()
    val passComplaintBaseData = viewModel.passComplaintBaseData.collectAsStateWithLifecycle()
    val documentTypeTitle = viewModel.documentTypeTitle.collectAsStateWithLifecycle()
    val occurrenceDate = viewModel.occurrenceDate.collectAsStateWithLifecycle()
    val occurrenceTime = viewModel.occurrenceTime.collectAsStateWithLifecycle()
    // The list of violation types shown as radio buttons and the currently selected entry, which
    // is updated through onViolationSelected with a String.
    val filterByViolationTypeOwner = viewModel.filterByViolationTypeOwner.collectAsStateWithLifecycle()
    val selectedViolationTypeOwner = viewModel.selectedViolationTypeOwner.collectAsStateWithLifecycle()

    // Keyed on details, so this runs on first composition and again only when a different details
    // value arrives, not on every recomposition. The incoming details are stored first, then the
    // document type and violation type loads are started.
    LaunchedEffect(details) {
        viewModel.updatePassComplaintBaseData(details)
        viewModel.getDocumentTypeCodeEnumInfo()
        viewModel.getComplaintViolationType()
    }

    // Keyed on the boolean value, so the effect restarts only when it changes. A change from false
    // to true writes should_refresh into the previous entry's SavedStateHandle and then navigates
    // up. Staying true across recompositions does not navigate again.
    LaunchedEffect(complaintCreatedSuccessfully.value) {
        val value = complaintCreatedSuccessfully.value
        // Logs every change of the creation flag, including the false values, which never
        // navigate.
        Timber.d("complaintCreated $value")
        if (value) {
            // Set result for refresh and navigate back
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.set("should_refresh", true)
            navigateUp()
        }
    }
    // Each callback is wrapped in remember with the values it captures as keys, so the lambda
    // instances stay the same across recompositions and are rebuilt only when a captured
    // dependency changes.
    RegisterComplaintScreen(
        onTopBarAction = remember(applicationTopBarViewModel, navigateToSupportScreen, navigateUp, navigateToLogOutDialogScreen) {
            { action: TopAppBarActions ->
                when (action) {
                    is TopAppBarActions.ChangeThemeClicked -> {
                        // The theme action carries the current system dark-theme flag, which is
                        // handed to the top bar view model.
                        applicationTopBarViewModel.changeTheme(action.isSystemInDarkTheme)
                    }

                    // Support, navigate-up and log-out actions are forwarded to the navigation
                    // lambdas supplied by the caller; any other action type falls into the empty
                    // else branch.
                    TopAppBarActions.NavigateToSupportClicked -> {
                        navigateToSupportScreen()
                    }

                    TopAppBarActions.NavigateUpClicked -> {
                        navigateUp()
                    }

                    TopAppBarActions.LogOutClicked -> {
                        navigateToLogOutDialogScreen()
                    }

                    else -> {}
                }
            }
        },
        state = UIState(complaintRegisterState.value.status, Unit),
        passComplaintBaseData = passComplaintBaseData.value,
        documentTypeTitle = documentTypeTitle.value,
        occurrenceDate = occurrenceDate.value,
        occurrenceTime = occurrenceTime.value,
        onDateSelected = remember(viewModel) { { date: JalaliCalendar ->
            viewModel.storeSelectedDate(date)
            // Both the stored selection and the displayed label are updated from the same picked
            // date; the date field reads occurrenceDate.inputString from the view model, not the
            // JalaliCalendar itself.
            viewModel.updateLabelJalaliDate(date)
        } },
        onTimeSelected = remember(viewModel) { { time: TimePickerState ->
            viewModel.storeSelectedTime(time)
            // Same two-step update for the time: the picked TimePickerState is stored and the time
            // label is refreshed from it.
            viewModel.updateLabelTime(time)
        } },
        violationTypes = filterByViolationTypeOwner.value,
        selectedViolationType = selectedViolationTypeOwner.value,
        onViolationSelected = remember(viewModel) { { title ->
            viewModel.updateSelectedViolationTypeOwner(title)
        } },
        descriptionState = viewModel.descriptionInputState,
        onRegister = remember(viewModel) { {
            // Only reached after the inner screen's validation has passed. This screen then
            // watches complaintRegisterState's status for the progress bar and
            // complaintCreatedSuccessfully for navigating back.
            viewModel.postCreateNewOneComplaint()
        } },
    )
}

/**
 * Stateless form: all data and actions come in as parameters, and only dialog visibility and the
 * progress flag live here. The form therefore renders whatever values the caller supplies.
 */
@Composable
private fun RegisterComplaintScreen(
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    state: UIState<Unit>,
    passComplaintBaseData: PassComplaintBaseData?,
    documentTypeTitle: String?,
    occurrenceDate: InputWrapper,
    occurrenceTime: InputWrapper,
    onDateSelected: (JalaliCalendar) -> Unit,
    onTimeSelected: (TimePickerState) -> Unit,
    violationTypes: List<ComplaintViolationTypeValueItem>,
    selectedViolationType: String?,
    onViolationSelected: (String) -> Unit,
    descriptionState: TextFieldState,
    onRegister: () -> Unit,
) {
    // Resources are captured during composition because the register click lambda runs outside
    // composition, where stringResource cannot be called. Resources is also a key of that lambda's
    // remember, so the lambda is rebuilt if the resources change.
    val resources = LocalResources.current
    // The controller can be null, which is why hiding the keyboard uses a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    // These flags use remember, not rememberSaveable, so an open dialog is closed and the flags
    // reset when the activity is recreated.
    val showDatePicker = remember { mutableStateOf(false) }
    val showTimePicker = remember { mutableStateOf(false) }
    // showProgress is never set by user input; it is derived from state.status in the effect
    // below. It hides the register button, shows the progress bar and disables the description
    // field.
    val showProgress = remember { mutableStateOf(false) }

    // Re-runs whenever a state that is not equal to the previous one arrives. LOADING turns
    // progress on, and SUCCESS, ERROR and NONE turn it off. The when has no else branch, so a new
    // Status value will not compile until it is handled here.
    LaunchedEffect(state) {
        showProgress.value = when (state.status) {
            Status.SUCCESS, Status.ERROR, Status.NONE -> false
            Status.LOADING -> true
        }
    }
    // One shape instance shared by all four cards.
    val cardShape = RoundedCornerShape(24.dp)

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar sends every tap as a TopAppBarActions value to onTopBarAction, which the
        // caller maps to navigation or theme changes.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_register_complaint_title),
            appBarButtonAction = onTopBarAction,
        )
        // ScrollState(0) is remembered directly instead of through rememberScrollState, so the
        // scroll position starts at the top again after activity recreation.
        val scrollState = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            Spacer(Modifier.height(12.dp))
            // Card 1
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    // The first card's title uses accent01Primary, while the other three card
                    // titles use primary.
                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_document_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )

                    // Each info row puts a small secondary-coloured label on one side and the
                    // primary-coloured value on the other, pushed apart by SpaceBetween.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_tracking_code),
                            colorText = LocalAppColorScheme.current.textSecondary,
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                        )
                        // passComplaintBaseData is nullable, so the tracking number is read with a
                        // safe call and passed through nullCheck. basicMarquee scrolls the value
                        // sideways when it is wider than its space instead of wrapping it.
                        labelW500MelnoTia(
                            text = nullCheck(passComplaintBaseData?.transferDocumentTrackingNumber),
                            modifier = Modifier.basicMarquee(),
                            colorText = LocalAppColorScheme.current.textPrimary,
                            maxFontSize = 14.sp,
                            minFontSize = 12.sp,
                            lineHeight = 28.sp,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_type),
                            colorText = LocalAppColorScheme.current.textSecondary,
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                        )
                        // documentTypeTitle may be null here. The register button also refuses to
                        // submit while it is null, and posts a document type warning instead.
                        labelW500MelnoTia(
                            text = nullCheck(documentTypeTitle),
                            modifier = Modifier.basicMarquee(),
                            colorText = LocalAppColorScheme.current.textPrimary,
                            maxFontSize = 14.sp,
                            minFontSize = 12.sp,
                            lineHeight = 28.sp,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_company_name),
                            colorText = LocalAppColorScheme.current.textSecondary,
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                        )
                        // Company name comes from the same nullable base data as the tracking
                        // number and follows the same null-safe, marquee display.
                        labelW500MelnoTia(
                            text = nullCheck(passComplaintBaseData?.companyName),
                            modifier = Modifier.basicMarquee(),
                            colorText = LocalAppColorScheme.current.textPrimary,
                            maxFontSize = 14.sp,
                            minFontSize = 12.sp,
                            lineHeight = 28.sp,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_company_code),
                            colorText = LocalAppColorScheme.current.textSecondary,
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                        )
                        // Company code, displayed the same way as the company name.
                        labelW500MelnoTia(
                            text = nullCheck(passComplaintBaseData?.companyCode),
                            modifier = Modifier.basicMarquee(),
                            colorText = LocalAppColorScheme.current.textPrimary,
                            maxFontSize = 14.sp,
                            minFontSize = 12.sp,
                            lineHeight = 28.sp,
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // Card 2

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_date_time_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // The two inputs each take weight(1f), so they split the row's width evenly.
                    // The end padding on the date input and the start padding on the time input
                    // together leave a 16dp gap between them.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The date input has no text entry: it shows occurrenceDate.inputString,
                        // and a tap opens the Jalali date dialog.
                        ClickableInput(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                            label =stringResource(R.string.document_register_complaint_date),
                            text = occurrenceDate.inputString,
                            onClick = remember {
                                {
                                    // The tap only raises the flag; the dialog is composed further
                                    // down in this column while the flag is true.
                                    showDatePicker.value = true
                                }
                            }
                        )
                        ClickableInput(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
                            label = stringResource(R.string.document_register_complaint_time),
                            text = occurrenceTime.inputString,
                            iconRes = R.drawable.ic_clock,
                            onClick = remember {
                                {

                                    // Same pattern for time: the flag is raised here and the time
                                    // picker dialog below reacts to it.
                                    showTimePicker.value = true
                                }
                            }
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // Card 3
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_violation_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // selectableGroup marks the radio buttons as one selection group for
                    // accessibility services. spacedBy(0.dp) places the options with no extra gap.
                    FlowColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectableGroup(),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        // A null selection is passed as an empty string because this parameter
                        // takes a non-null String.
                        ViolationTypeRadioButtons(
                            filterByViolationTypeOwner = violationTypes,
                            selectedViolationTypeOwner = selectedViolationType.orEmpty(),
                            updateSelectedViolationTypeOwner = onViolationSelected
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))

            // Card 4
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_description_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // The text lives in a TextFieldState supplied by the caller (the view model's
                    // descriptionInputState), so validation reads descriptionState.text directly
                    // at tap time. MultiLine(6, 6) fixes the visible height at exactly six lines.
                    // The field is disabled while a submission is in progress.
                    InputFieldStateMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        state = descriptionState,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        onKeyboardAction = remember(keyboard) {
                            {
                                // The Done IME action only hides the keyboard; submission happens
                                // only through the register button.
                                keyboard?.hide()
                            }
                        },
                        lineLimits = TextFieldLineLimits.MultiLine(6, 6),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = LocalAppColorScheme.current.textPrimary,
                            unfocusedTextColor = LocalAppColorScheme.current.textSecondary,
                            disabledTextColor = LocalAppColorScheme.current.textMuted,
                            focusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            unfocusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            focusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            unfocusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            disabledBorderColor = LocalAppColorScheme.current.borderDefault,
                        ),
                        enabled = !showProgress.value
                    )

                }
            }
            Spacer(Modifier.height(12.dp))
            // Register button
            if (!showProgress.value) {
                // The button is removed from the composition while progress is shown, so it cannot
                // be tapped again while the request is loading. The click lambda is remembered
                // against every value it checks, so after any of them changes a lambda with the
                // current values is built.
                InquiryElevatedButton(
                    modifier = Modifier,
                    buttonText = stringResource(R.string.document_register_complaint_register_button),
                    onClick = remember(
                        documentTypeTitle,
                        occurrenceDate,
                        occurrenceTime,
                        selectedViolationType,
                        descriptionState,
                        resources,
                        onRegister
                    ) {
                        {
                            // Each check posts its own warning under the RxBus_SHOW_WARNING tag.
                            // Several missing fields therefore produce several posts in one tap,
                            // in this order: document type, date, time, violation type,
                            // description. For example, an empty date and an empty description
                            // give two warnings and no call to onRegister.
                            if (documentTypeTitle == null) {
                                RxBus.get().post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString(R.string.document_register_complaint_error_document_type)
                                )
                            }
                            // The date counts as missing while its label string is empty, which is
                            // the case until a date has been confirmed in the dialog.
                            if (occurrenceDate.inputString.isEmpty()) {
                                RxBus.get().post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString(R.string.document_register_complaint_error_occurrence_date)
                                )
                            }
                            // Same rule for the time label.
                            if (occurrenceTime.inputString.isEmpty()) {
                                RxBus.get().post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString(R.string.document_register_complaint_error_occurrence_time)
                                )
                            }
                            // Only null counts as a missing violation type here.
                            if (selectedViolationType == null) {
                                RxBus.get().post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString(R.string.document_register_complaint_error_violation_type)
                                )
                            }
                            // isEmpty is used, so text that contains only spaces counts as filled.
                            if (descriptionState.text.isEmpty()) {
                                RxBus.get().post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString(R.string.document_register_complaint_error_description)
                                )
                            }
                            // The same five conditions are checked again together, so onRegister
                            // runs only in a tap where none of the warnings above was posted.
                            if (
                                documentTypeTitle != null &&
                                occurrenceDate.inputString.isNotEmpty() &&
                                occurrenceTime.inputString.isNotEmpty() &&
                                selectedViolationType != null &&
                                descriptionState.text.isNotEmpty()
                            ) {
                                onRegister()
                            }
                        }
                    },
                    buttonShape = RoundedCornerShape(16.dp),
                    buttonIcon = R.drawable.ic_warning_v2,
                    containerColor = LocalAppColorScheme.current.primary,
                )

            }
            // ------------------------- Progress Indicator -----------------------------------------
            AnimatedVisibility(showProgress.value) {
                // The bar appears in place of the removed button. The vertical padding around it
                // reserves space on both sides while loading.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .padding(
                            top = 52.dp,
                            bottom = 42.dp
                        )
                        .height(4.dp)
                        .alpha(1F),
                    color = MaterialTheme.colorScheme.tertiary
                )
            }

            Spacer(Modifier.height(8.dp))
            // The dialog gets the showDatePicker MutableState itself as openDialog, so the dialog
            // can set it back to false. initialDate is a new JalaliCalendar, so the picker starts
            // at the current date each time it opens. onSelectDay does nothing, so only a
            // confirmed date reaches onDateSelected.
            if (showDatePicker.value) {
                JalaliDatePickerDialog(
                    openDialog = showDatePicker,
                    initialDate = JalaliCalendar(),
                    onSelectDay = remember { { } },
                    onConfirm = remember(onDateSelected) { { date -> onDateSelected(date) } },
                    backgroundColor = LocalAppColorScheme.current.surfaceCard,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    dayOfWeekLabelColor = LocalAppColorScheme.current.accent03Primary,
                    selectedIconColor = LocalAppColorScheme.current.primary,
                    textColorHighlight = LocalAppColorScheme.current.statusError,
                    nextPreviousBtnColor = LocalAppColorScheme.current.accent03Primary,
                    fontFamily = FontsIranYekanXFamily,
                )
            }
            // Unlike the date dialog, this code closes the time dialog itself. Confirm forwards
            // the picked time and then lowers the flag, while dismiss only lowers the flag and
            // leaves the stored time unchanged.
            if (showTimePicker.value) {
                TimePickerDialog(
                    showDialog = showTimePicker,
                    onConfirm = remember(onTimeSelected) { { time ->
                        onTimeSelected(time)
                        // The flag is lowered after onTimeSelected, so the view model has already
                        // received the time when the dialog leaves the composition.
                        showTimePicker.value = false
                    } },
                    onDismiss = remember { { showTimePicker.value = false } },
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                    titleAndConfirmColor = LocalAppColorScheme.current.primary,
                    titleAmPmColor = LocalAppColorScheme.current.statusError,
                )
            }
        }
    }
}


@PreviewScreenSizes
@Composable
fun DriverDocumentRegisterComplaintScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
