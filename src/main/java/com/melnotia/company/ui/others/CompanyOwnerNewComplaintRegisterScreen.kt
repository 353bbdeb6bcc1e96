/*
 * Shows the form a company owner uses to file a complaint about a transferred document, and
 * submits it through CompanyOwnerNewComplaintRegisterViewModel. The public route composable
 * collects the view model's flows. It hands the incoming PassComplaintBaseData to the view model,
 * asks it to load document type info and violation types, and turns every UI event into a view
 * model call. The private RegisterComplaintScreen gets only plain values and callbacks, keeps the
 * picker and loading flags as local state, checks the form, and calls onRegister only when every
 * field is filled. When the view model reports a created complaint, the route marks the previous
 * back stack entry for refresh and navigates up.
 */
package com.melnotia.company.ui.others

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.gmail.hamedvakhide.compose_jalali_datepicker.JalaliDatePickerDialog
import com.hwangjr.rxbus.RxBus
import com.melnotia.company.ui.others.viewModels.CompanyOwnerNewComplaintRegisterViewModel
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
import ir.huri.jcal.JalaliCalendar
import timber.log.Timber
import com.melnotia.driversinquiryapp.core.R

/**
 * Route entry point: it takes both view models from Hilt by default and reads the document details
 * from the caller. It owns every side effect (loading, navigation, theme changes), so
 * RegisterComplaintScreen stays a stateless renderer of the values collected here.
 */
@Composable
fun CompanyOwnerNewComplaintRegisterScreen(
    viewModel: CompanyOwnerNewComplaintRegisterViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    details: PassComplaintBaseData?,
) {
    // Submission state drives the local loading flag in RegisterComplaintScreen: LOADING hides the
    // register button and disables the description field.
    val state = viewModel.complaintRegisterState.collectAsStateWithLifecycle()

    //------------ result
    val complaintCreated by viewModel.complaintCreatedSuccessfully.collectAsState()
    //--------------

    val passComplaintBaseDataValue =
        viewModel.passComplaintBaseData.collectAsStateWithLifecycle()
    // Null until the view model resolves the document type; the register button treats null as a
    // missing field and blocks submission.
    val documentTypeTitle =
        viewModel.documentTypeTitle.collectAsStateWithLifecycle()
    // Date and time arrive as InputWrapper values, and the form only reads their inputString; an
    // empty string there means the user has not picked a value yet.
    val occurrenceDate = viewModel.occurrenceDate.collectAsStateWithLifecycle()
    val occurrenceTime = viewModel.occurrenceTime.collectAsStateWithLifecycle()
    // The list of violation types to show as radio options; entries with an empty id or name after
    // nullCheck are skipped when rendered.
    val filterByViolationTypeOwner =
        viewModel.filterByViolationTypeOwner.collectAsStateWithLifecycle()
    // Holds the id of the chosen violation type, or null when none is chosen, which the validation
    // treats as missing.
    val selectedViolationTypeOwner =
        viewModel.selectedViolationTypeOwner.collectAsStateWithLifecycle()

    //----------- pass data from parent
    LaunchedEffect(key1 = details) {
        // Runs first so that the base data is in the view model before the two loads below start;
        // the block runs again whenever details changes to a different value.
        viewModel.updatePassComplaintBaseData(details)

        // The result is the documentTypeTitle flow shown in the first card and checked by the
        // validation.
        viewModel.getDocumentTypeCodeEnumInfo()

        // The result feeds filterByViolationTypeOwner, which becomes the radio list in the
        // violation card.
        viewModel.getComplaintViolationType()
    }
    //------- end

    LaunchedEffect(key1 = complaintCreated) {
        // The effect runs on the first composition with false and again each time the flag
        // changes, so the log also records the initial false value.
        Timber.d("complaintCreated $complaintCreated")

        // Only a change to true leaves the screen; a false value does nothing.
        if (complaintCreated) {
            // Writes the flag into the previous entry's SavedStateHandle before navigating, so the
            // screen below can read it when it resumes. If there is no previous entry, the safe
            // calls skip the write and navigation still goes ahead.
            navController.previousBackStackEntry?.savedStateHandle?.set("should_refresh", true)

            navigateUp()
        }
    }

    // Time selection calls three view model methods in order: the time label, the stored time,
    // then updateOccurrenceDate. Date selection only updates the date label and the stored date,
    // so updateOccurrenceDate runs after a time pick and never after a date pick alone.
    RegisterComplaintScreen(
        onTopBarAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Passes on the system dark-theme flag carried by the action; the top bar view
                    // model decides the new theme.
                    topBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                // Any other TopAppBarActions subtype falls through to the empty else branch and is
                // ignored.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }
                else -> {}
            }
        },
        state = state.value,
        passComplaintBaseData = passComplaintBaseDataValue.value,
        documentTypeTitle = documentTypeTitle.value,
        occurrenceDate = occurrenceDate.value,
        occurrenceTime = occurrenceTime.value,
        onOccurrenceDateSelected = {
            viewModel.updateLabelJalaliDate(it)
            viewModel.storeSelectedDate(it)
        },
        onOccurrenceTimeSelected = {
            viewModel.updateLabelTime(it)
            viewModel.storeSelectedTime(it)

            //--- after pick time
            viewModel.updateOccurrenceDate()
        },
        filterByViolationTypeOwner = filterByViolationTypeOwner.value,
        selectedViolationTypeOwner = selectedViolationTypeOwner.value,
        onViolationTypeSelected = {
            viewModel.updateSelectedViolationTypeOwner(it)
        },
        descriptionInputState = viewModel.descriptionInputState,
        onRegister = {
            viewModel.postCreateNewOneComplaint()
        }
    )
}

/**
 * Stateless form body. Every value comes from parameters and every change goes out through
 * callbacks, except the dialog visibility and loading flags, which live in remember and are lost
 * when this composable leaves the composition.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun RegisterComplaintScreen(
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    state: UIState<Unit?>,
    passComplaintBaseData: PassComplaintBaseData?,
    documentTypeTitle: String?,
    occurrenceDate: InputWrapper,
    occurrenceTime: InputWrapper,
    onOccurrenceDateSelected: (JalaliCalendar) -> Unit,
    onOccurrenceTimeSelected: (TimePickerState) -> Unit,
    filterByViolationTypeOwner: List<ComplaintViolationTypeValueItem>,
    selectedViolationTypeOwner: String?,
    onViolationTypeSelected: (String) -> Unit,
    descriptionInputState: TextFieldState,
    onRegister: () -> Unit,
) {
    // Captured during composition because the register onClick lambda runs outside composition,
    // where stringResource cannot be called; the warnings use resources.getString instead.
    val resources: Resources = LocalResources.current
    // May be null when no software keyboard controller is available, which is why the keyboard
    // action below uses a safe call.
    val controller = LocalSoftwareKeyboardController.current

    // Dialog flags: each dialog is composed only while its flag is true. The date picker gets the
    // state object itself, and the time dialog's confirm and dismiss callbacks reset its flag to
    // false.
    val showDatePicker = remember { mutableStateOf(false) }
    val showTimePicker = remember { mutableStateOf(false) }

    //------ date picker
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val isPressed = interactionSource.collectIsPressedAsState()

    LaunchedEffect(isPressed.value) {
        if (isPressed.value) {
            showDatePicker.value = true
        }
    }
    //------ end date picker

    //------- loading
    var visibleProgress = remember { mutableStateOf(false) }

    // Keyed on the whole UIState, so every new state object re-derives the flag. The when covers
    // all four Status values with no else, so adding a status forces this mapping to be updated.
    LaunchedEffect(key1 = state) {
        visibleProgress.value = when (state.status) {
            Status.LOADING -> {
                true
            }

            Status.SUCCESS,
            Status.ERROR,
            Status.NONE -> {
                false
            }
        }
    }
    //----------

    val shape = RoundedCornerShape(24.dp)

    // The top bar stays fixed and only the inner column below it scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.document_register_complaint_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopBarAction
        )

        // The ScrollState is remembered with initial position 0, so the form opens at the top and
        // keeps its scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(remember { ScrollState(0) }, enabled = true),
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            //------ assigned document information start
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)

            ) {
                // The first card is read-only: three rows pair a gray label with a value from the
                // passed-in data or the view model.
                Column(modifier = Modifier.padding(16.dp)) {
                    DetailsInfoTitle(
                        title = stringResource(id = R.string.document_register_complaint_document_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp, 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(id = R.string.document_register_complaint_document_tracking_code),
                            minFontSize = 10.sp,
                            maxFontSize = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText,
                        )

                        // basicMarquee scrolls values too long for the row, and the font size is
                        // allowed to shrink down to 12sp before that.
                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = passComplaintBaseData?.transferDocumentTrackingNumber.nullCheck(),
                            minFontSize = 12.sp,
                            maxFontSize = 28.sp,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp, 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(id = R.string.document_register_complaint_document_type),
                            minFontSize = 10.sp,
                            maxFontSize = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText,
                        )

                        // The value comes from the view model's lookup rather than from
                        // PassComplaintBaseData, so this row can stay empty after the other rows
                        // are filled.
                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = documentTypeTitle.nullCheck(),
                            minFontSize = 12.sp,
                            maxFontSize = 28.sp,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp, 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(id = R.string.document_register_complaint_document_company_name),
                            minFontSize = 10.sp,
                            maxFontSize = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText,
                        )

                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = passComplaintBaseData?.companyName.nullCheck(),
                            minFontSize = 12.sp,
                            maxFontSize = 28.sp,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp, 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(id = R.string.document_register_complaint_document_company_code),
                            minFontSize = 10.sp,
                            maxFontSize = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText,
                        )

                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = passComplaintBaseData?.companyCode.nullCheck(),
                            minFontSize = 12.sp,
                            maxFontSize = 28.sp,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )
                    }
                }
            }
            //------ assigned document information end

            Spacer(modifier = Modifier.height(12.dp))

            //------- occurrence date and time
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(modifier = Modifier.padding(16.dp)) {

                    DetailsInfoTitle(
                        title = stringResource(id = R.string.document_register_complaint_date_time_title),
                        color = LocalAppColorScheme.current.primary
                    )

                    // Both inputs use weight(1f), so the date and time fields split the row width
                    // equally.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Tapping only opens the date dialog; the shown text changes when the view
                        // model updates occurrenceDate after a pick. The trailing lambda is left
                        // empty.
                        ClickableInput(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(8.dp, 8.dp),
                            label = stringResource(id = R.string.document_register_complaint_date),
                            text = occurrenceDate.inputString,
                            onClick = {
                                showDatePicker.value = true
                            },
                        ) {
                        }

                        // Same pattern as the date field, but it opens the time dialog and shows
                        // the clock icon.
                        ClickableInput(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(8.dp, 8.dp),
                            label = stringResource(id = R.string.document_register_complaint_time),
                            iconRes = R.drawable.ic_clock,
                            text = occurrenceTime.inputString,
                            onClick = {
                                showTimePicker.value = true
                            },
                        ) {
                        }
                    }
                }
            }
            //------ occurrence date and time end

            Spacer(modifier = Modifier.height(12.dp))

            //------- violation type
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(modifier = Modifier.padding(16.dp)) {

                    DetailsInfoTitle(
                        title = stringResource(id = R.string.document_register_complaint_violation_title),
                        color = LocalAppColorScheme.current.primary
                    )

                    // selectableGroup marks the rows as one radio group for accessibility, so only
                    // one option is announced as selected.
                    FlowColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectableGroup(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Items with an empty id or empty name after nullCheck are not drawn at
                        // all. The index is used only in the debug log, so skipped items leave
                        // gaps in the logged indices.
                        filterByViolationTypeOwner.forEachIndexed { index, item ->
                            if (item.id.nullCheck().isNotEmpty() && item.name.nullCheck()
                                    .isNotEmpty()
                            ) {
                                // Selection is a string match on id. For example, if
                                // selectedViolationTypeOwner is "3", only the item whose id is "3"
                                // shows as checked, and with a null selection none do.
                                val isSelected =
                                    selectedViolationTypeOwner == item.id.nullCheck()

                                // The whole row is the click target. onValueChange ignores the new
                                // Boolean and always reports this item's id, so tapping the
                                // selected row sends the same id again instead of clearing it.
                                Row(
                                    modifier = Modifier
                                        .height(60.dp)
                                        .padding(8.dp)
                                        .toggleable(
                                            value = isSelected,
                                            onValueChange = {
                                                Timber.d("isSelected $isSelected selected index $index")

                                                onViolationTypeSelected(item.id.nullCheck())
                                            },
                                            role = Role.RadioButton
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(
                                        8.dp,
                                        Alignment.CenterHorizontally
                                    ),
                                ) {
                                    // onClick is null so the radio button does not consume taps
                                    // itself, which leaves click handling to the row's toggleable.
                                    RadioButton(
                                        modifier = Modifier.padding(top = 8.dp),
                                        selected = isSelected,
                                        enabled = true,
                                        colors = RadioButtonDefaults.colors(selectedColor = LocalAppColorScheme.current.primary),
                                        onClick = null,
                                    )

                                    labelW500MelnoTia(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(end = 16.dp),
                                        text = item.name.nullCheck(),
                                        colorText = LocalAppColorScheme.current.textPrimary,
                                        maxFontSize = 16.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
            //------ violation type end

            Spacer(modifier = Modifier.height(12.dp))

            //------ description
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    DetailsInfoTitle(
                        title = stringResource(id = R.string.document_register_complaint_description_title),
                        color = LocalAppColorScheme.current.primary
                    )

                    // The field edits descriptionInputState directly, so the text lives in the
                    // view model's TextFieldState rather than being passed through a callback. It
                    // is disabled while a submission is loading.
                    InputFieldStateMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        state = descriptionInputState,
                        enabled = !visibleProgress.value,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        onKeyboardAction = {
                            controller?.hide()
                        },
                        lineLimits = TextFieldLineLimits.MultiLine(3, 3),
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
                    )
                }
            }
            //------ description end

            Spacer(modifier = Modifier.height(12.dp))

            // The register button is removed from the layout while loading, which stops a second
            // tap from starting a duplicate submission.
            if (!visibleProgress.value) {
                //------ register button
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(id = R.string.document_register_complaint_register_button),
                    buttonIcon = R.drawable.ic_warning_v2,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = {
                        //---- validation
                        if (documentTypeTitle == null) {
                            // Each missing field posts its own warning on the shared RxBus tag,
                            // and the checks do not return early, so several warnings can go out
                            // from one tap. For example, with a date picked but no time and no
                            // description, two warnings are posted and nothing is submitted.
                            RxBus.get()
                                .post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString((R.string.document_register_complaint_error_document_type))
                                )
                        }

                        if (occurrenceDate.inputString.isEmpty()) {
                            RxBus.get()
                                .post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString((R.string.document_register_complaint_error_occurrence_date))
                                )
                        }

                        if (occurrenceTime.inputString.isEmpty()) {
                            RxBus.get()
                                .post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString((R.string.document_register_complaint_error_occurrence_time))
                                )
                        }

                        if (selectedViolationTypeOwner == null) {
                            RxBus.get()
                                .post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString((R.string.document_register_complaint_error_violation_type))
                                )
                        }

                        if (descriptionInputState.text.isEmpty()) {
                            RxBus.get()
                                .post(
                                    "RxBus_SHOW_WARNING",
                                    resources.getString((R.string.document_register_complaint_error_description))
                                )
                        }

                        //---- end validation

                        if (
                            !(documentTypeTitle == null ||
                                    occurrenceDate.inputString.isEmpty() ||
                                    occurrenceTime.inputString.isEmpty() ||
                                    selectedViolationTypeOwner == null ||
                                    descriptionInputState.text.isEmpty())
                        ) {
                            // Reached only when all five checks above pass, using the same
                            // conditions negated as a whole, so the warnings and the submission
                            // decision always agree.
                            onRegister()
                        }
                    }
                )
                //------ end register button
            }

            //-------- loading
            AnimatedVisibility(
                visible = visibleProgress.value,
            ) {
                Spacer(modifier = Modifier.height(8.dp))
            }
            //-------- loading end


            Spacer(modifier = Modifier.height(8.dp))


            // The dialog exists only while the flag is true and gets the MutableState itself, so
            // closing it is handled through that state rather than by code here. A fresh
            // JalaliCalendar is passed as the starting value each time the dialog is composed.
            if (showDatePicker.value) {
                JalaliDatePickerDialog(
                    showDatePicker,
                    JalaliCalendar(),
                    {},
                    {
                        // The first lambda above is left empty; only this one forwards the chosen
                        // JalaliCalendar, which the route turns into the label and the stored
                        // date.
                        onOccurrenceDateSelected(it)
                    },
                    LocalAppColorScheme.current.surfaceCard,
                    LocalAppColorScheme.current.textPrimary,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.surfaceCard,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.textPrimary,
                    LocalAppColorScheme.current.primary,
                    LocalAppColorScheme.current.statusError,
                    LocalAppColorScheme.current.accent03Primary,
                    LocalAppColorScheme.current.accent03Primary,
                    FontsIranYekanXFamily
                )
            }

            if (showTimePicker.value) {
                // Receives the flag state plus separate confirm and dismiss callbacks; both
                // callbacks set the flag back to false, so the dialog closes either way.
                TimePickerDialog(
                    showTimePicker,
                    {
                        onOccurrenceTimeSelected(it)

                        // Cleared after the callback so the picked TimePickerState is already
                        // handed to the view model when the dialog leaves composition.
                        showTimePicker.value = false
                    },
                    {
                        showTimePicker.value = false
                    },
                    LocalAppColorScheme.current.surfaceCard,
                    LocalAppColorScheme.current.primary,
                    LocalAppColorScheme.current.statusError
                )
            }
        }
    }
}

/**
 * Light and dark preview entry; the theme body is empty, so the preview renders nothing from this
 * screen, and the modifier parameter is unused.
 */
@PreviewLightDark
@Composable
fun CompanyOwnerDocumentRegisterComplaintScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
