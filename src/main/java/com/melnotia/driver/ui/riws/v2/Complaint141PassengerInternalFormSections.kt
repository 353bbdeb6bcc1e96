/*
 * Lays out the three card sections of the passenger internal form and the sheets and dialogs
 * behind their picker fields. Every picker field is read-only and only sets a local Boolean flag.
 * That flag makes the matching bottom sheet or Jalali dialog appear, and a pick calls the caller's
 * handler and clears the flag. Field contents and errors arrive from the caller as InputWrapper
 * and TextFieldState values, so the sections hold no form data of their own, only open and closed
 * flags. Every sheet receives navigateToLogOutDialogScreen unchanged.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gmail.hamedvakhide.compose_jalali_datepicker.JalaliDatePickerDialog
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.data.enums.ComplaintCitySelectionType
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectCFPSubTitleBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectCompaniesBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectComplaintOrganizationBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectOriginDestinationBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectProvinceBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectTitleBottomSheetScreen
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import ir.huri.jcal.JalaliCalendar

// Sections of the passenger internal complaint form (Complaint141PassengerInternalForm), in the
// shape of the passenger border terminal and freighter internal sections.

/** Rounded card in the surface colour with a section title, holding one section's fields. */
@Composable
private fun PassengerInternalCard(@StringRes title: Int, content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The title is drawn in the primary colour above an 8 dp gap, so each section supplies
            // only its fields.
            DetailsInfoTitle(title = stringResource(title), color = LocalAppColorScheme.current.primary)
            Spacer(modifier = Modifier.height(8.dp))
            content()
        }
    }
}

/**
 * Read-only field showing [inputWrapper] (text and error); a tap on the field or its icon sets
 * [open], which the caller uses to show the field's sheet or dialog.
 */
@Composable
private fun PassengerInternalPickerField(
    modifier: Modifier = Modifier.fillMaxWidth(),
    @StringRes label: Int,
    inputWrapper: InputWrapper,
    icon: Int = CoreR.drawable.ic_angle_down,
    open: MutableState<Boolean>,
) {
    // The body and the trailing icon set the same flag, so either tap opens the picker, and
    // readOnly keeps the keyboard from opening. The 4 dp clip is appended to whatever modifier the
    // caller passes, so the rounding holds for weighted fields too.
    InputFieldTrailIconMelnoTia(
        modifier = modifier.clip(RoundedCornerShape(4.dp)),
        inputWrapper = inputWrapper,
        label = label,
        icon = icon,
        readOnly = true,
        onClick = { open.value = true },
        onIconClick = { open.value = true },
    )
}

/**
 * Title, subtitle (CFP), province and cooperative pickers. The subtitle list follows the chosen
 * [titleId]; the cooperative list follows [provinceId] and [companyFilterTitleId].
 */
@Composable
fun DocumentInfoSectionPassengerInternal(
    driverType: ComplaintDriverType,
    companyFilterTitleId: String,
    titleLabel: InputWrapper,
    titleId: String?,
    onTitleEntered: (String, String) -> Unit,
    subTitleLabel: InputWrapper,
    createSubTitleId: String?,
    onSubTitleEntered: (ResponseCFPSubTitleItem) -> Unit,
    provinceLabel: InputWrapper,
    provinceId: String,
    onProvinceEntered: (ProvinceDTOValueItem) -> Unit,
    cooperativeLabel: InputWrapper,
    onCooperativeEntered: (ResponseComplaints141CompaniesItem) -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    // One flag per sheet, remembered for this composition. They start false, so no sheet is
    // showing when the section first appears.
    val showTitle = remember { mutableStateOf(false) }
    val showSubTitle = remember { mutableStateOf(false) }
    val showProvince = remember { mutableStateOf(false) }
    val showCooperative = remember { mutableStateOf(false) }
    PassengerInternalCard(R.string.riws_info_title) {
        PassengerInternalPickerField(label = R.string.riws_title, inputWrapper = titleLabel, open = showTitle)
        Spacer(modifier = Modifier.height(8.dp))
        PassengerInternalPickerField(label = R.string.riws_subtitle, inputWrapper = subTitleLabel, open = showSubTitle)
        Spacer(modifier = Modifier.height(8.dp))
        PassengerInternalPickerField(label = R.string.riws_province, inputWrapper = provinceLabel, open = showProvince)
        Spacer(modifier = Modifier.height(8.dp))
        PassengerInternalPickerField(label = R.string.riws_cooperative, inputWrapper = cooperativeLabel, open = showCooperative)
    }
    // Each sheet is composed only while its flag is set; a pick goes to the caller, then the sheet
    // closes.
    if (showTitle.value)
        // A null title id is passed as an empty string. The sheet returns an item whose autoID and
        // title go to the model as the id and the label.
        SelectTitleBottomSheetScreen(
            fleetOrDriverType = driverType.id,
            selectedTitleID = titleId ?: "",
            onDismiss = { showTitle.value = false },
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        ) {
            onTitleEntered(it.autoID, it.title)
            showTitle.value = false
        }
    if (showSubTitle.value)
        // The sheet gets both the current title id and subtitle id. If it is opened before a title
        // is picked, it receives an empty title id. The whole item goes back through
        // onSubTitleEntered.
        SelectCFPSubTitleBottomSheetScreen(
            fleetOrDriverType = driverType.id,
            selectedTitleID = titleId ?: "",
            selectedSubTitleID = createSubTitleId ?: "",
            onDismissDialog = { showSubTitle.value = false },
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        ) {
            onSubTitleEntered(it)
            showSubTitle.value = false
        }
    if (showProvince.value)
        // The province is matched by id with no fallback, because provinceId is non-null here.
        SelectProvinceBottomSheetScreen(
            selectedProvinceID = provinceId,
            onDismissDialog = { showProvince.value = false },
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        ) {
            onProvinceEntered(it)
            showProvince.value = false
        }
    if (showCooperative.value)
        // The current cooperative is matched by its shown name (cooperativeLabel.inputString), not
        // by an id. The list is filtered by companyFilterTitleId, which is fixed by the form, not
        // by the title the user picked.
        SelectCompaniesBottomSheetScreen(
            driverType = driverType,
            selectedItemName = cooperativeLabel.inputString,
            titleId = companyFilterTitleId,
            provinceId = provinceId,
            onDismissDialog = { showCooperative.value = false },
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        ) {
            onCooperativeEntered(it)
            showCooperative.value = false
        }
}

/** Jalali date dialog in the app colours; [onConfirm] gets the chosen day. */
@Composable
private fun PassengerInternalDateDialog(open: MutableState<Boolean>, onConfirm: (JalaliCalendar) -> Unit) {
    // Unlike the sheets, the dialog is always composed and receives the flag itself rather than
    // being wrapped in an if. onSelectDay is empty, so tapping a day in the grid changes nothing
    // in the form until the confirm button hands that day to onConfirm.
    val colors = LocalAppColorScheme.current
    JalaliDatePickerDialog(
        openDialog = open,
        onSelectDay = {},
        onConfirm = onConfirm,
        backgroundColor = colors.surfaceCard,
        textColor = colors.textPrimary,
        selectedIconColor = colors.primary,
        textColorHighlight = colors.primary,
        confirmBtnColor = colors.primary,
        cancelBtnColor = colors.statusError,
        todayBtnColor = colors.accent03Primary,
        nextPreviousBtnColor = colors.textPrimary,
        fontFamily = FontsIranYekanXFamily,
    )
}

/** Origin and destination pickers, statement number and date, and request date. */
@Composable
fun CargoInfoSectionPassengerInternal(
    originLabel: InputWrapper,
    onOriginEntered: (String) -> Unit,
    destinationLabel: InputWrapper,
    onDestinationEntered: (String) -> Unit,
    statementDateLabel: InputWrapper,
    datePickerStatementDateOnConfirm: (JalaliCalendar) -> Unit,
    requestDateLabel: InputWrapper,
    datePickerRequestDateOnConfirm: (JalaliCalendar) -> Unit,
    createStatementNumberInputState: TextFieldState,
    isStatementNumberError: Int?,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    // The controller can be null, hence the safe calls in the keyboard actions below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val showOrigin = remember { mutableStateOf(false) }
    val showDestination = remember { mutableStateOf(false) }
    val showStatementDate = remember { mutableStateOf(false) }
    val showRequestDate = remember { mutableStateOf(false) }
    PassengerInternalCard(R.string.riws_cargo_info) {
        // IntrinsicSize.Min gives both weighted fields of a row the height of the taller one.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // The arguments follow PassengerInternalPickerField's parameter order: modifier, label
            // and inputWrapper, with open passed by name.
            PassengerInternalPickerField(Modifier.weight(1F), R.string.riws_origin, originLabel, open = showOrigin)
            Spacer(modifier = Modifier.width(8.dp))
            PassengerInternalPickerField(Modifier.weight(1F), R.string.riws_destination, destinationLabel, open = showDestination)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // The statement number is typed, not picked. It uses the number keyboard with a Next
            // action, but that action only hides the keyboard and does not move focus. isError
            // receives the model's Int? as it is.
            InputFieldStateMelnoTia(
                modifier = Modifier.weight(1F).clip(RoundedCornerShape(4.dp)),
                state = createStatementNumberInputState,
                label = R.string.riws_statement_number,
                isError = isStatementNumberError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                onKeyboardAction = { keyboardController?.hide() },
                fontSize = 12.sp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Positional arguments again: the fourth is the calendar icon and the fifth is the
            // open flag.
            PassengerInternalPickerField(
                Modifier.weight(1F), R.string.riws_statement_date, statementDateLabel,
                CoreR.drawable.ic_calendar_year, showStatementDate
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        PassengerInternalPickerField(
            label = R.string.riws_request_date, inputWrapper = requestDateLabel,
            icon = CoreR.drawable.ic_calendar_year, open = showRequestDate
        )
    }
    if (showOrigin.value)
        // The same sheet serves both origin and destination and is told which one by
        // ComplaintCitySelectionType. The current choice is matched by its shown name, and the
        // pick arrives as a String.
        SelectOriginDestinationBottomSheetScreen(
            selectedItemName = originLabel.inputString,
            complaintCitySelectionType = ComplaintCitySelectionType.ORIGIN,
            onDismissDialog = { showOrigin.value = false },
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        ) {
            onOriginEntered(it)
            showOrigin.value = false
        }
    if (showDestination.value)
        SelectOriginDestinationBottomSheetScreen(
            selectedItemName = destinationLabel.inputString,
            complaintCitySelectionType = ComplaintCitySelectionType.DESTINATION,
            onDismissDialog = { showDestination.value = false },
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        ) {
            onDestinationEntered(it)
            showDestination.value = false
        }
    // The dialogs close themselves (they clear the flag they are given).
    PassengerInternalDateDialog(showStatementDate, datePickerStatementDateOnConfirm)
    PassengerInternalDateDialog(showRequestDate, datePickerRequestDateOnConfirm)
}

/** Complaint organization picker, problem description and the attachment list. */
@Composable
fun ComplaintDescriptionSectionPassengerInternal(
    complaintOrganizationId: String,
    complaintOrganizationLabel: InputWrapper,
    onComplaintOrganizationEntered: (ComplaintOrganizationValueItem) -> Unit,
    createProblemDescriptionInputState: TextFieldState,
    isProblemDescriptionError: Int?,
    selectedFiles: SnapshotStateList<FileObject>,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (String) -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    // The controller can be null, so the Done action below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val showOrganization = remember { mutableStateOf(false) }
    PassengerInternalCard(R.string.riws_complaint_description) {
        PassengerInternalPickerField(
            label = R.string.riws_complaint_organization, inputWrapper = complaintOrganizationLabel,
            open = showOrganization
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The field is three to four lines high, and Done hides the keyboard. Text beyond four
        // lines scrolls inside the field instead of growing it.
        InputFieldStateMelnoTia(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)),
            state = createProblemDescriptionInputState,
            label = R.string.riws_problem_description,
            hint = R.string.riws_problem_description_hint,
            isError = isProblemDescriptionError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            onKeyboardAction = { keyboardController?.hide() },
            lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 3, maxHeightInLines = 4),
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The 2 dp outline uses the same 16 dp rounded shape as the card's shape and its clip, so
        // the outline and the corners line up.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(2.dp, LocalAppColorScheme.current.borderDefault, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceBase)
        ) {
            // Attachment list and add area. The file picker itself is created in the form and
            // reached through launchFileLauncher.
            DocumentUploadContent(
                selectedFiles = selectedFiles,
                isProcessing = isProcessing,
                maxFileCount = maxFileCount,
                launchFileLauncher = launchFileLauncher,
                removeFileFromUploadList = removeFileFromUploadList,
            )
        }
    }
    if (showOrganization.value)
        // The organization is matched by id, and the pick goes back as a
        // ComplaintOrganizationValueItem.
        SelectComplaintOrganizationBottomSheetScreen(
            selectedComplaintOrganizationID = complaintOrganizationId,
            onDismissDialog = { showOrganization.value = false },
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        ) {
            onComplaintOrganizationEntered(it)
            showOrganization.value = false
        }
}
