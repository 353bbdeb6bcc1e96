/*
 * Provides the screen where an owner registers a complaint against a transfer document. A stateful
 * entry composable collects the view model's flows and passes them, with callbacks, to a private
 * stateless composable. That composable lays out four cards: read-only document details,
 * occurrence date and time pickers, violation type choices, and a free-text description. The
 * incoming details go to the view model first, and the document type and violation type loads
 * start after that. The register button checks every field on the client and posts a warning for
 * each missing one. It calls the view model only when all fields are filled. When the view model
 * reports a created complaint, the screen marks the previous back stack entry for refresh and
 * navigates up.
 */
package com.melnotia.owner.ui.others

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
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
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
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
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.owner.ui.others.viewModels.OwnerNewComplaintRegisterViewModel
import ir.huri.jcal.JalaliCalendar
import timber.log.Timber

/**
 * Stateful entry point that turns view model flows into plain values and wraps view model calls in
 * lambdas for RegisterComplaintScreen. Both view models default to hiltViewModel(), so a caller
 * can pass its own instances. navController is used only to reach the previous back stack entry's
 * SavedStateHandle; all other navigation goes through the three lambdas.
 */
@Composable
fun OwnerNewComplaintRegisterScreen(
    viewModel: OwnerNewComplaintRegisterViewModel = hiltViewModel(),
    applicationTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    details: PassComplaintBaseData?,
) {

    // Holds a status plus nullable data. Only its status matters further down, where LOADING shows
    // the progress bar and hides the register button.
    val registerState by viewModel.complaintRegisterState.collectAsStateWithLifecycle()
    // Unlike the other flows here, this one is collected with collectAsState, not the
    // lifecycle-aware variant. It is only read as a key of the navigation effect below.
    val complaintCreated by viewModel.complaintCreatedSuccessfully.collectAsState()
    val passComplaintBaseData by viewModel.passComplaintBaseData.collectAsStateWithLifecycle()
    // Null until a title is known. Below, it is both shown in the document card and used as the
    // gate for the document-type warning.
    val documentTypeTitle by viewModel.documentTypeTitle.collectAsStateWithLifecycle()
    // occurrenceDate and occurrenceTime are InputWrapper values. Their inputString is what the two
    // clickable fields display and what the register check tests for emptiness.
    val occurrenceDate by viewModel.occurrenceDate.collectAsStateWithLifecycle()
    val occurrenceTime by viewModel.occurrenceTime.collectAsStateWithLifecycle()
    // The list here feeds the violation radio buttons. The selected value is a nullable String,
    // and null means nothing has been chosen yet.
    val filterByViolationTypeOwner by viewModel.filterByViolationTypeOwner.collectAsStateWithLifecycle()
    val selectedViolationTypeOwner by viewModel.selectedViolationTypeOwner.collectAsStateWithLifecycle()

    // Keyed on details, so it runs on first composition and again only when a different details
    // value arrives. It also runs again after the composition is recreated. The base data is
    // handed to the view model before the document type info and violation types are requested.
    LaunchedEffect(details) {
        viewModel.updatePassComplaintBaseData(details)
        viewModel.getDocumentTypeCodeEnumInfo()
        viewModel.getComplaintViolationType()
    }

    // Runs once with the initial value, which for false only logs, and again on every change. When
    // true, it writes should_refresh into the previous entry's SavedStateHandle before navigateUp.
    // The flag must be set first, because after navigating up that entry is no longer the previous
    // one. If there is no previous entry, nothing is written but the screen still navigates up.
    LaunchedEffect(complaintCreated) {
        Timber.d("complaintCreated $complaintCreated")
        if (complaintCreated) {
            navController.previousBackStackEntry?.savedStateHandle?.set("should_refresh", true)
            navigateUp()
        }
    }

    // Routes top bar buttons to the theme view model or to the navigation lambdas. Any action type
    // not listed is silently ignored by the else branch.
    val onAction: (TopAppBarActions) -> Unit = {
        when (it) {
            is TopAppBarActions.ChangeThemeClicked -> applicationTopBarViewModel.changeTheme(it.isSystemInDarkTheme)
            TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
            TopAppBarActions.NavigateUpClicked -> navigateUp()
            TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
            else -> {}
        }
    }

    // The same confirmed JalaliCalendar goes to two view model calls. The date field shows nothing
    // from this lambda directly; its text comes back only through the occurrenceDate flow.
    val onDateSelected: (JalaliCalendar) -> Unit = {
        viewModel.updateLabelJalaliDate(it)
        viewModel.storeSelectedDate(it)
    }

    // Mirrors the date callback for the picked TimePickerState. The time field's text likewise
    // returns through the occurrenceTime flow.
    val onTimeSelected: (TimePickerState) -> Unit = {
        viewModel.updateLabelTime(it)
        viewModel.storeSelectedTime(it)
    }

    // Receives the String the violation radio buttons emit for the tapped item. The view model
    // then feeds it back through selectedViolationTypeOwner.
    val onViolationSelected: (String) -> Unit = {
        viewModel.updateSelectedViolationTypeOwner(it)
    }

    // Performs no checks itself. It is invoked only from the register button after the five
    // client-side checks all pass.
    val onRegister: () -> Unit = {
        viewModel.postCreateNewOneComplaint()
    }

    // The register state is rebuilt as UIState<Unit>, with null data replaced by Unit, because the
    // stateless screen reads only the status. The description TextFieldState is owned by the view
    // model and edited in place, so no text-change callback is needed.
    RegisterComplaintScreen(
        onAction = onAction,
        complaintRegisterState = UIState(registerState.status, registerState.data ?: Unit),
        passComplaintBaseData = passComplaintBaseData,
        documentTypeTitle = documentTypeTitle,
        occurrenceDate = occurrenceDate,
        occurrenceTime = occurrenceTime,
        onDateSelected = onDateSelected,
        onTimeSelected = onTimeSelected,
        filterByViolationTypeOwner = filterByViolationTypeOwner,
        selectedViolationTypeOwner = selectedViolationTypeOwner,
        updateSelectedViolationTypeOwner = onViolationSelected,
        updateDescriptionState = viewModel.descriptionInputState,
        onRegister = onRegister,
    )
}


/**
 * Stateless layout. Everything it shows comes in as parameters, and every user decision leaves
 * through a callback. Its own state is limited to two dialog flags and the progress flag, all kept
 * with remember. They reset when the composition is recreated, which closes any open picker.
 */
@Composable
private fun RegisterComplaintScreen(
    onAction: (TopAppBarActions) -> Unit = {},
    complaintRegisterState: UIState<Unit>,
    passComplaintBaseData: PassComplaintBaseData?,
    documentTypeTitle: String?,
    occurrenceDate: InputWrapper,
    occurrenceTime: InputWrapper,
    onDateSelected: (JalaliCalendar) -> Unit,
    onTimeSelected: (TimePickerState) -> Unit,
    filterByViolationTypeOwner: List<ComplaintViolationTypeValueItem>,
    selectedViolationTypeOwner: String?,
    updateSelectedViolationTypeOwner: (String) -> Unit,
    updateDescriptionState: TextFieldState,
    onRegister: () -> Unit,
) {

    // Captured during composition so the non-composable click handler can resolve warning strings
    // with getString; stringResource cannot be called there.
    val resources = LocalResources.current
    // May be null when no keyboard controller is available, which is why the Done action uses a
    // safe call.
    val controller = LocalSoftwareKeyboardController.current
    val showDatePicker = remember { mutableStateOf(false) }
    val showTimePicker = remember { mutableStateOf(false) }
    // Derived only from the register status, never set by user input. It hides the register button
    // and disables the description field while a request is in flight.
    val visibleProgress = remember { mutableStateOf(false) }

    // The when has no else branch and covers four Status values. A new Status value would
    // therefore fail to compile here until it is mapped. Only LOADING shows progress; SUCCESS,
    // ERROR and NONE all hide it.
    LaunchedEffect(complaintRegisterState) {
        visibleProgress.value = when (complaintRegisterState.status) {
            Status.SUCCESS -> false
            Status.ERROR -> false
            Status.LOADING -> true
            Status.NONE -> false
        }
    }

    // spaceMargin and spaceLarge are both 16dp. The progress bar uses one for its end padding and
    // the other for its start padding.
    val spaceMargin = 16.dp
    val spaceXSmall = 4.dp
    val spaceSmall = 8.dp
    val spaceMedium = 12.dp
    val spaceLarge = 16.dp

    val sizeRadius24 = 24.dp
    val sizeRadius4 = 4.dp

    val shapeCard = RoundedCornerShape(sizeRadius24)
    val shapeEditText = RoundedCornerShape(sizeRadius4)


    // The top bar sits outside the scrolling column, so it stays fixed while the cards scroll
    // beneath it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_register_complaint_title),
            backIconIsEnable = true,
            appBarButtonAction = onAction
        )

        // A plain remembered ScrollState(0) rather than a saveable one. The scroll position
        // returns to the top whenever the composition is recreated.
        val scrollState = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(Modifier.height(spaceMedium))

            // Read-only document card. Three of its values come from passComplaintBaseData, and
            // the document type comes from documentTypeTitle.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shapeCard,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {

                Column(
                    modifier = Modifier.padding(spaceLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_document_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )

                    // Each row pairs a gray label on the start side with its value on the end
                    // side. basicMarquee lets a value too long for the row scroll horizontally
                    // instead of wrapping.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spaceSmall, vertical = spaceSmall),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_tracking_code),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // passComplaintBaseData may be null, so each value field is read with a
                        // safe call and passed through nullCheck before display.
                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(passComplaintBaseData?.transferDocumentTrackingNumber),
                            maxFontSize = 16.sp,
                            minFontSize = 12.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )


                    }

                    Spacer(Modifier.height(spaceMedium))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spaceSmall, vertical = spaceSmall),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_type),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // The same documentTypeTitle that is shown here also blocks registration
                        // while it is null.
                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(documentTypeTitle),
                            maxFontSize = 16.sp,
                            minFontSize = 12.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )

                    }

                    Spacer(Modifier.height(spaceMedium))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spaceSmall, vertical = spaceSmall),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_company_name),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(passComplaintBaseData?.companyName),
                            maxFontSize = 16.sp,
                            minFontSize = 12.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }

                    Spacer(Modifier.height(spaceMedium))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spaceSmall, vertical = spaceSmall),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        labelW500MelnoTia(
                            text = stringResource(R.string.document_register_complaint_document_company_code),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(passComplaintBaseData?.companyCode),
                            maxFontSize = 16.sp,
                            minFontSize = 12.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                }
            }

            Spacer(Modifier.height(spaceMedium))

            // Date and time card. Both fields only open pickers, and their text is driven entirely
            // by the occurrence flows.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shapeCard,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier.padding(spaceLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_date_time_title),
                        color = LocalAppColorScheme.current.primary
                    )

                    // The Row gets no size modifier of its own. The two weight(1f) children split
                    // the available width equally.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // ClickableInput cannot be typed into. Its text changes only through the
                        // date picker callback.
                        ClickableInput(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(horizontal = spaceSmall, vertical = spaceSmall),
                            label = stringResource(R.string.document_register_complaint_date),
                            text = occurrenceDate.inputString,
                            onClick = { showDatePicker.value = true },
                        )

                        // Same pattern as the date field, but it opens the time dialog and shows a
                        // clock icon.
                        ClickableInput(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(horizontal = spaceSmall, vertical = spaceSmall),
                            label = stringResource(R.string.document_register_complaint_time),
                            iconRes = R.drawable.ic_clock,
                            text = occurrenceTime.inputString,
                            onClick = { showTimePicker.value = true },
                        )
                    }
                }
            }

            Spacer(Modifier.height(spaceMedium))

            // Violation type card. Its content is built from the filtered list and the current
            // selection.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shapeCard,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {

                Column(
                    modifier = Modifier.padding(spaceLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_violation_title),
                        color = LocalAppColorScheme.current.primary
                    )

                    // selectableGroup marks the violation items as one selection group for
                    // accessibility. The items are emitted by
                    // ComplaintViolationTypeRadioButtons.
                    FlowColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectableGroup(),
                        verticalArrangement = Arrangement.spacedBy(spaceLarge),
                    ) {

                        // A new ComplaintViolationTypeRadioButtons is built on every
                        // recomposition, and its Content is called inside with. A null selection
                        // is passed as an empty string. Taps go straight to
                        // updateSelectedViolationTypeOwner.
                        with(ComplaintViolationTypeRadioButtons(
                            filterByViolationTypeOwner,
                            selectedViolationTypeOwner.orEmpty(),
                            updateSelectedViolationTypeOwner
                        )) { Content() }
                    }
                }
            }

            Spacer(Modifier.height(spaceMedium))

            // Description card. It binds the view model's TextFieldState directly.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shapeCard,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {

                Column(
                    modifier = Modifier.padding(spaceLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    DetailsInfoTitle(
                        title = stringResource(R.string.document_register_complaint_description_title),
                        color = LocalAppColorScheme.current.primary
                    )

                    // Disabled while the progress flag is on, so the text cannot change during a
                    // request. Setting the minimum and maximum line limits both to 3 keeps the box
                    // exactly three lines tall, and longer text scrolls inside it. The Done key
                    // only hides the keyboard and does not submit.
                    InputFieldStateMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .clip(shapeEditText),
                        state = updateDescriptionState,
                        enabled = !visibleProgress.value,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onKeyboardAction = {
                            controller?.hide()
                        },
                        lineLimits = TextFieldLineLimits.MultiLine(
                            minHeightInLines = 3,
                            maxHeightInLines = 3
                        ),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = LocalAppColorScheme.current.textPrimary,
                            unfocusedTextColor = LocalAppColorScheme.current.textSecondary,
                            disabledTextColor = LocalAppColorScheme.current.textMuted,
                            focusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            unfocusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            focusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            unfocusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            disabledBorderColor = LocalAppColorScheme.current.borderDefault
                        ),
                    )
                }
            }

            Spacer(Modifier.height(spaceMedium))

            // Removed from composition while loading, so it cannot be tapped again during LOADING.
            // It returns on SUCCESS, ERROR or NONE.
            if (!visibleProgress.value) {

                // The five checks are independent, and each failing one posts its own warning on
                // the RxBus tag RxBus_SHOW_WARNING. For example, with an empty date and an empty
                // description, two warnings are posted and onRegister is not called. The final
                // combined condition repeats the same five tests, so a new field needs both a
                // warning and a term there.
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(R.string.document_register_complaint_register_button),
                    buttonIcon = R.drawable.ic_warning_v2,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = {

                        if (documentTypeTitle == null) {
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                resources.getString(R.string.document_register_complaint_error_document_type)
                            )
                        }
                        if (occurrenceDate.inputString.isEmpty()) {
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                resources.getString(R.string.document_register_complaint_error_occurrence_date)
                            )
                        }
                        if (occurrenceTime.inputString.isEmpty()) {
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                resources.getString(R.string.document_register_complaint_error_occurrence_time)
                            )
                        }
                        if (selectedViolationTypeOwner == null) {
                            // The violation check only looks for null. The description check
                            // counts any text with at least one character as filled.
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                resources.getString(R.string.document_register_complaint_error_violation_type)
                            )
                        }
                        if (updateDescriptionState.text.isEmpty())
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                resources.getString(R.string.document_register_complaint_error_description)
                            )

                        if (documentTypeTitle != null && occurrenceDate.inputString.isNotEmpty()
                            && occurrenceTime.inputString.isNotEmpty() && selectedViolationTypeOwner != null
                            && updateDescriptionState.text.isNotEmpty()
                        ) {
                            // Reached only when the document type and violation are non-null and
                            // the date, time and description are all non-empty.
                            onRegister()
                        }
                    }
                )
            }

            //Progress
            AnimatedVisibility(
                visible = visibleProgress.value
            ) {
                // Shown in the button's place, since both depend on the same flag, and faded in
                // and out by AnimatedVisibility. Its progress lambda always returns 0.85f, so it
                // is a fixed partial bar, not an indeterminate one.
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(start = spaceLarge, end = spaceMargin, bottom = spaceXSmall)
                        .fillMaxWidth()
                        .height(
                            12.dp
                        )
                        .clip(RoundedCornerShape(20.dp))
                        .then(Modifier),
                    progress = { 0.85f },
                    strokeCap = StrokeCap.Round,
                )
            }

            // Bottom spacing after the button or progress bar. The pickers below are dialogs and
            // take no room in the column.
            Spacer(Modifier.height(spaceSmall))

            //region DateTimePickers
            if (showDatePicker.value) {
                // The dialog receives the MutableState itself as openDialog instead of a
                // callback. Intermediate picks go to the empty onSelectDay; only onConfirm
                // commits a date. A new JalaliCalendar() is passed each time the dialog is
                // composed.
                JalaliDatePickerDialog(
                    openDialog = showDatePicker,
                    initialDate = JalaliCalendar(),
                    onSelectDay = {},
                    onConfirm = { onDateSelected(it) },
                    backgroundColor = LocalAppColorScheme.current.surfaceCard,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    selectedIconColor = LocalAppColorScheme.current.accent03Primary,
                    textColorHighlight = LocalAppColorScheme.current.surfaceCard,
                    dropDownColor = LocalAppColorScheme.current.accent03Primary,
                    dayOfWeekLabelColor = LocalAppColorScheme.current.textPrimary,
                    confirmBtnColor = LocalAppColorScheme.current.primary,
                    cancelBtnColor = LocalAppColorScheme.current.statusError,
                    todayBtnColor = LocalAppColorScheme.current.accent03Primary,
                    nextPreviousBtnColor = LocalAppColorScheme.current.accent03Primary,
                    fontFamily = FontsIranYekanXFamily,
                )
            }

            // The dialog gets the MutableState plus explicit confirm and dismiss handlers. Confirm
            // passes the picker state to onTimeSelected before setting the flag to false, and
            // dismiss only closes the dialog.
            if (showTimePicker.value) {
                TimePickerDialog(
                    showDialog = showTimePicker,
                    onConfirm = {
                        onTimeSelected(it)
                        showTimePicker.value = false
                    },
                    onDismiss = { showTimePicker.value = false },
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                    titleAndConfirmColor = LocalAppColorScheme.current.primary,
                    titleAmPmColor = LocalAppColorScheme.current.statusError
                )
            }
            //endregion
        }
    }
}


/**
 * Preview that applies DriversInquiryAppTheme with an empty body, so it renders nothing from this
 * screen; modifier is accepted but not used.
 */
@Composable
@Preview(showBackground = true)
internal fun OwnerDocumentRegisterComplaintScreenPreview(
    modifier: Modifier = Modifier,
) = DriversInquiryAppTheme {

}
