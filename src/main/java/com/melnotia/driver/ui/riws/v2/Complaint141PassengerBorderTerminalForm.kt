/*
 * Builds the passenger border terminal complaint form as a Compose screen driven by its view
 * model. The model holds each field's label, id, input state and error flag. The composable
 * collects those values and passes them to four section composables, with remembered callbacks
 * that send user choices back to the model. A content picker hands chosen files to the model, and
 * any attachment error the model reports is posted once through RxBus and then cleared. Submission
 * starts from checkMandatoryFields, and the submission status switches between the register
 * button, a spinner and a success sheet with the returned tracking code.
 */
package com.melnotia.driver.ui.riws.v2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driver.ui.riws.dialogs.SuccessStateBottomSheetScreen
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141PassengerBorderTerminalViewModel
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import timber.log.Timber

/**
 * Complaint 141 form for passenger border terminals.
 *
 * @param driverType The driver complaint type.
 * @param transitType The transit type.
 */
@Composable
internal fun Complaint141PassengerBorderTerminalForm(
    model: Complaint141PassengerBorderTerminalViewModel = hiltViewModel(),
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType,

    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverHomeScreen: () -> Unit

) {

    // The submission state drives three parts further down: the success sheet, the register button
    // (shown only while the status is NONE) and the progress spinner (shown only while it is
    // LOADING).
    val createNewOneComplaintState by model.createNewOneComplaintState.collectAsStateWithLifecycle()
    // This flag is kept apart from the submission state so the sheet can be dismissed and stay
    // closed while the status is still SUCCESS; remember keeps it across recompositions.
    var showSuccessStateBottomSheet by remember {
        mutableStateOf(false)
    }
    // Holds the message text of the successful response, which the sheet shows as the tracking
    // code; it stays empty until a SUCCESS is seen.
    var trackingCode by remember {
        mutableStateOf("")
    }

    // The effect is keyed on the status alone, so it reruns only when the status value changes,
    // not when the response data changes while the status stays the same.
    LaunchedEffect(createNewOneComplaintState.status) {
        if (createNewOneComplaintState.status == Status.SUCCESS) {
            // The response message is stored as the tracking code before the sheet is opened, so
            // the sheet never renders with the initial empty string after a success.
            val message = createNewOneComplaintState.data?.message
            trackingCode = message!!
            showSuccessStateBottomSheet = true
        }
    }

    // Dismissing the sheet does two things: it closes the sheet and navigates to the driver home
    // screen, so the form is left after a successful submission.
    if (showSuccessStateBottomSheet) {
        SuccessStateBottomSheetScreen(
            trackingCode = trackingCode,
            onDismiss = {
                showSuccessStateBottomSheet = false
                navigateToDriverHomeScreen()
            }
        )

    }


    // Each selector exposes a display label and, for subtitle and province, an id; reading them
    // here makes the form recompose whenever a callback below updates the model.
    val subTitleLabel by model.subTitleLabel.collectAsStateWithLifecycle()
    val createSubTitleId by model.createSubTitleId.collectAsStateWithLifecycle()
    val provinceLabel by model.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by model.provinceId.collectAsStateWithLifecycle()
    val cooperativeLabel by model.cooperativeLabel.collectAsStateWithLifecycle()


    // Each callback is wrapped in remember(model), so the same lambda instance is passed on every
    // recomposition and is replaced only if the view model instance changes. companyFilterTitleId
    // is passed as the fixed text "1".
    DocumentInfoSectionPassengerBorderTerminal(
        driverType = driverType,
        companyFilterTitleId = "1",
        subTitleLabel = subTitleLabel,
        onSubTitleEntered = remember(model) {
            { response: ResponseCTBSubTitlesItem -> model.onSubTitleEntered(response) }
        },
        createSubTitleId = createSubTitleId,
        provinceLabel = provinceLabel,
        provinceId = provinceId,
        onProvinceEntered = remember(model) {
            { response: ProvinceDTOValueItem -> model.onProvinceEntered(response) }
        },
        bearingLabel = cooperativeLabel,
        onCooperativeEntered = remember(model) {
            {
                // The chosen cooperative's label comes back from the model and is passed into the
                // section as bearingLabel.
                model.onCooperativeEntered(it)
            }
        },
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,

        )
    Spacer(modifier = Modifier.height(8.dp))

    val originLabel by model.originLabel.collectAsStateWithLifecycle()
    val destinationLabel by model.destinationLabel.collectAsStateWithLifecycle()

    val statementDateLabel by model.statementDateLabel.collectAsStateWithLifecycle()
    val requestDateLabel by model.requestDateLabel.collectAsStateWithLifecycle()

    CargoInfoSectionPassengerBorderTerminal(
        originLabel = originLabel,
        onOriginEntered = remember(model) {
            {
                model.onOriginEntered(it)
            }
        },
        destinationLabel = destinationLabel,
        onDestinationEntered = remember(model) {
            {
                model.onDestinationEntered(it)
            }
        },
        statementDateLabel = statementDateLabel,
        datePickerStatementDateOnConfirm = remember(model) {
            {
                // Each confirm makes three model calls in a fixed order: the displayed Jalali
                // label is refreshed from the picked value, the value is stored, and
                // updateStatementDate runs last, after the store.
                model.updateLabelJalaliStatementDate(it)
                model.storeSelectedStatementDate(it)
                model.updateStatementDate()
            }
        },
        requestDateLabel = requestDateLabel,

        datePickerRequestDateOnConfirm = remember(model) {
            {
                // The request date follows the same three-step order as the statement date, using
                // its own label, store and update calls.
                model.updateLabelJalaliRequestDate(it)
                model.storeSelectedRequestDate(it)
                model.updateRequestDate()
            }
        },

        createStatementNumberInputState = model.createStatementNumberInputState,
        isStatementNumberError = model.isStatementNumberError.value,

        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )
    Spacer(modifier = Modifier.height(8.dp))

    // The licence plate is entered in three separate inputs, each with its own error flag,
    // followed by the vehicle smart card input. Each error flag is passed as its current value,
    // read from the model when the form composes.
    VehicleInfoSectionPassengerBorderTerminal(
        // Pass the input states and their errors
        licencePlatePartOneInputState = model.licencePlatePartOneInputState,
        isLicencePlatePartOneError = model.isLicencePlatePartOneError.value,
        licencePlatePartTwoInputState = model.licencePlatePartTwoInputState,
        isLicencePlatePartTwoError = model.isLicencePlatePartTwoError.value,
        licencePlatePartThreeInputState = model.licencePlatePartThreeInputState,
        isLicencePlatePartThreeError = model.isLicencePlatePartThreeError.value,
        createVehicleSmartCardInputState = model.createVehicleSmartCardInputState,
        isVehicleSmartCardError = model.isVehicleSmartCardError.value
    )
    Spacer(modifier = Modifier.height(8.dp))


    // 2. Collect the Organization state
    val complaintOrganizationLabel by model.complaintOrganizationLabel.collectAsStateWithLifecycle()
    val complaintOrganizationId by model.complaintOrganizationId.collectAsStateWithLifecycle()

    // Resources are captured during composition because the LaunchedEffect body below is not
    // composable and cannot call stringResource; the context is handed to processSelectedFile
    // along with the picked uri.
    val context = LocalContext.current
    val resources = LocalResources.current

    // State to hold the MIME type, default to any type
    var fileMimeType by remember { mutableStateOf("*/*") }

    // 4. Initialize the ActivityResultLauncher
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri: Uri? ->
            if (uri != null) {
                model.processSelectedFile(context, uri)
            } else {
                Timber.d("FilePicker Picker cancelled")
            }
        }
    )

    // The attachment error is a string resource id or null. It is also passed to the description
    // section as selectedFileSize, and isProcessing lets that section show that a file is still
    // being handled.
    val selectedFiles = model.selectedFiles
    val errorMessage = model.errorFileAttachment.collectAsState().value
    val isProcessingFile = model.isProcessingFileAttachment.collectAsState().value

    // The effect runs each time the error value changes. A non-null id is turned into text and
    // posted on the "RxBus_SHOW_WARNING" event, and the error is then set back to null. The reset
    // lets the same error fire again later, and the rerun with null does nothing.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            val errorMessage = resources.getString(it)
            RxBus.get().post("RxBus_SHOW_WARNING", errorMessage)
            // Reset the error state in the model
            model._errorFileAttachment.value = null
        }
    }

    // 3. Pass the new state down
    ComplaintDescriptionSectionPassengerBorderTerminal(
        // Pass the selected organization info
        complaintOrganizationLabel = complaintOrganizationLabel,
        complaintOrganizationId = complaintOrganizationId,
        onComplaintOrganizationEntered = remember(model) {
            { response: ComplaintOrganizationValueItem -> model.onComplaintOrganizationEntered(response) }
        },

        // Problem Description
        createProblemDescriptionInputState = model.createProblemDescriptionInputState,
        isProblemDescriptionError = model.isProblemDescriptionError.value,

        // File Attachment State
        selectedFiles = selectedFiles,
        selectedFileSize = errorMessage,
        isProcessing = isProcessingFile,
        maxFileCount = model.MaxFileCount,

        // Event Handlers
        launchFileLauncher = {
            launcher.launch(fileMimeType)
        },
        removeFileFromUploadList = { uriToRemove ->
            model.removeFile(uriToRemove)

        },

        // Navigation
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The pair is the checkbox value and its setter. The state lives only in this composable, not
    // in the model, so it starts unchecked again whenever the form is rebuilt; the register button
    // stays disabled until it is checked.
    val (checkBoxState, onStateChange) = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(24.dp), colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        )
    ) {
        // The whole row is toggleable, so tapping the title or description flips the box too. The
        // Checkbox has onCheckedChange set to null, so only the row handles the tap and one tap
        // cannot toggle the value twice.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .toggleable(
                value = checkBoxState, role = Role.Checkbox, onValueChange = { onStateChange(!checkBoxState) })
            .padding(start = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Checkbox(
                checked = checkBoxState,
                onCheckedChange = null, // Important for toggleable
                colors = CheckboxDefaults.colors(
                    checkedColor = LocalAppColorScheme.current.primary,
                    uncheckedColor = LocalAppColorScheme.current.borderDefault
                )
            )
            // The title and description come from string resources and are styled differently: 14
            // sp in primary text colour above 12 sp in grey.
            Column {
                labelW600MelnoTia(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(R.string.riws_confirm_checkbox_title),
                    maxFontSize = 14.sp,
                    colorText = LocalAppColorScheme.current.textPrimary
                )
                Spacer(modifier = Modifier.height(8.dp))
                labelW400MelnoTia(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(R.string.riws_confirm_checkbox_description),
                    maxFontSize = 12.sp,
                    colorText = LocalAppColorScheme.current.grayText
                )
            }
        }
    }

    Spacer(modifier = Modifier.height(24.dp))
    // The button is visible only while the status is NONE; as soon as the status moves to any
    // other value, the button animates out.
    val showNoneStatus = createNewOneComplaintState.status == Status.NONE
    AnimatedVisibility(visible = showNoneStatus) {
        // The button is enabled only while the confirmation box is checked. A click passes
        // driverType and transitType to checkMandatoryFields, the form's only path to submission.
        InquiryElevatedButton(
            modifier = Modifier.padding(horizontal = 10.dp),
            enabled = checkBoxState,
            buttonText = stringResource(R.string.riws__register_button),
            buttonIcon = CoreR.drawable.ic_warning_v2,
            buttonShape = RoundedCornerShape(16.dp),

            onClick = {

                model.checkMandatoryFields(driverType, transitType)
            }
        )
    }

    // The spinner is visible only while the status is LOADING. For SUCCESS, neither the button nor
    // the spinner is shown, and the success sheet above takes over.
    AnimatedVisibility(visible = createNewOneComplaintState.status == Status.LOADING) {
        CircularProgressIndicator(
            Modifier
                .padding(10.dp)
                .size(35.dp)
        )
    }

    Spacer(modifier = Modifier.height(16.dp))

}
