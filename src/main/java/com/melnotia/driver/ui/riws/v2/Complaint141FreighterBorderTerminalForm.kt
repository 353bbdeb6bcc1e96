/*
 * Builds a Compose complaint form for a freighter at a border terminal, reading its labels, IDs
 * and input states from a Hilt-provided view model and sending each edit back through callbacks.
 * Data flows from the model's state into four sections: document, cargo, vehicle and description.
 * User actions go back to the model's handlers. Submission follows the status of
 * createNewOneComplaintState. With NONE the register button shows, and it is enabled only once the
 * confirm checkbox is ticked. With LOADING a spinner shows. With SUCCESS the returned message
 * becomes a tracking code shown in a success sheet. Attachments come from the system content
 * picker and are handed to the model, and any attachment error the model reports is shown as a
 * warning and then cleared.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driver.ui.riws.dialogs.SuccessStateBottomSheetScreen
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141FreighterBorderTerminalViewModel
import com.melnotia.driversinquiryapp.driver.R
import timber.log.Timber

/**
 * The model defaults to hiltViewModel(), so callers normally pass only the driver and transit
 * types and the two navigation callbacks; both types are forwarded to checkMandatoryFields when
 * the button is pressed.
 */
@Composable
fun Complaint141FreighterBorderTerminalForm(
    model: Complaint141FreighterBorderTerminalViewModel = hiltViewModel(),
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverHomeScreen: () -> Unit) {

    // Kept as a State object rather than a delegate, so the effect key, the button and the spinner
    // below all read the same .value.
    val createNewOneComplaintState = model.createNewOneComplaintState.collectAsStateWithLifecycle()
    // Destructured into a value and a setter; it is remembered, so it lasts across recompositions
    // but not past this composable leaving the tree.
    val (showSuccessStateBottomSheet, writeShowSuccessStateBottomSheet) = remember { mutableStateOf(false) }
    val (trackingCode, writeTrackingCode) = remember { mutableStateOf("") }

    // Keyed on the status alone, so the block runs once per status change. For example, LOADING to
    // SUCCESS runs it once, and later recompositions with SUCCESS unchanged do not run it again.
    LaunchedEffect(key1 = createNewOneComplaintState.value.status) {
        if (createNewOneComplaintState.value.status == Status.SUCCESS) {
            // The success message is used as the tracking code, and the !! makes this line throw
            // if data or its message is null.
            writeTrackingCode(createNewOneComplaintState.value.data?.message!!)
            writeShowSuccessStateBottomSheet(true)
        }
    }

    // The sheet is shown only after a SUCCESS; dismissing it hides the sheet first and then
    // navigates to the driver home screen.
    if (showSuccessStateBottomSheet){
        SuccessStateBottomSheetScreen(
            trackingCode = trackingCode,
            onDismiss = {
                writeShowSuccessStateBottomSheet(false)
                navigateToDriverHomeScreen() }
        )
    }

    // Each flow is collected with the lifecycle, so collection pauses while the screen is below
    // the started state.
    val formattedSubTitleLabel by model.subTitleLabel.collectAsStateWithLifecycle()
    val subTitleId by model.createSubTitleId.collectAsStateWithLifecycle()
    val formattedProvinceLabel by model.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by model.provinceId.collectAsStateWithLifecycle()
    val formattedBearingLabel by model.bearingLabel.collectAsStateWithLifecycle()

    // Document Info Section
    DocumentInfoSectionFreighterBorderTerminal(
        driverType = driverType,
        companyFilterTitleId = "3",
        subTitleLabel = formattedSubTitleLabel,
        createSubTitleId = subTitleId,
        onSubTitleEntered = { model.onSubTitleEntered(it) },
        provinceLabel = formattedProvinceLabel,
        provinceId = provinceId,
        onProvinceEntered = { model.onProvinceEntered(it) },
        bearingLabel = formattedBearingLabel,
        onBearingEntered = { model.onBearingEntered(it) },
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Cargo Info Section with CMR and Request Date (wrapped together)
    val originLabel by model.originLabel.collectAsStateWithLifecycle()
    // The origin and destination labels, as well as both date labels, come from the model, so the
    // section redraws when the model updates them.
    val destinationLabel by model.destinationLabel.collectAsStateWithLifecycle()
    val cmrDateLabel by model.cmrDateLabel.collectAsStateWithLifecycle()
    val requestDateLabel by model.requestDateLabel.collectAsStateWithLifecycle()

    // Each date confirm runs three model calls in a fixed order: update the shown label from the
    // picked value, store that value, then update the date. The CMR number's input state object is
    // passed as is, and its error flag is read as a plain value.
    CargoInfoSectionFreighterBorderTerminal(
        originLabel = originLabel,
        onOriginEntered = { model.onOriginEntered(it) },
        destinationLabel = destinationLabel,
        onDestinationEntered = { model.onDestinationEntered(it) },
        cmrDateLabel = cmrDateLabel,
        datePickerCMRDateOnConfirm = { 
            model.updateLabelJalaliCMRDate(it)
            model.storeSelectedCMRDate(it)
            model.updateCMRDate()
        },
        requestDateLabel = requestDateLabel,
        datePickerRequestDateOnConfirm = { 
            model.updateLabelJalaliRequestDate(it)
            model.storeSelectedRequestDate(it)
            model.updateRequestDate()
        },
        createCMRNumberInputState = model.createCMRNumberInputState,
        isCMRNumberError = model.isCMRNumberError.value,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Vehicle Info Section
    VehicleInfoSectionFreighterBorderTerminal(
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

    // Complaint Description Section with Organization
    val formattedOrganizationLabel by model.complaintOrganizationLabel.collectAsStateWithLifecycle()
    // The organization ID and label are collected together, so the description section gets the
    // current pair for its organization picker.
    val complaintOrganizationId by model.complaintOrganizationId.collectAsStateWithLifecycle()
    
    // File Picker Logic
    // 1. Selecting Mime Type: held in a mutable state.
    //    
    // 2. Launcher: rememberLauncherForActivityResult creates a callback that handles the user's 
    //    selection from the system file picker.
    //    
    //    MIME type format rules:
    //    - For specific file types: "application/type" (e.g., "image/png", "application/pdf")
    //    - For any file with a subtype: "type/*" (e.g., "image/*", "text/*")
    //    - For any file at all: "*/*"
    val context = LocalContext.current
    // Resources are captured here because the effect below turns a string resource ID into text
    // outside composition.
    val resources = LocalResources.current
    val selectedMimeType by remember { mutableStateOf("*/*") }
    // GetContent returns one content URI, or null when the user backs out without choosing.
    val filePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            if (uri != null) {
                // The composable's context goes along with the URI, and reading and checking the
                // file is left to the model.
                model.processSelectedFile(context, uri)
            } else {
                // Handle When File Picker is Cancelled
                // If the user cancels the file picker, the uri will be null
                Timber.d("FilePicker Picker cancelled")
            }
        }
    )

    // Passed straight to the section without being collected here; the model owns the list, and
    // removals go through removeFile.
    val selectedFiles = model.selectedFiles
    val fileError by model.errorFileAttachment.collectAsState()
    // These two use collectAsState, so unlike the lifecycle-aware flows above they keep collecting
    // while the screen is stopped.
    val isProcessingAttachment by model.isProcessingFileAttachment.collectAsState()

    // The error holds a string resource ID; the effect runs whenever that ID changes, including
    // when it changes to null.
    LaunchedEffect(key1 = fileError) {
        fileError?.let {
            // The warning goes out on the app-wide RxBus under the "RxBus_SHOW_WARNING" tag with
            // the text already resolved.
            RxBus.get().post("RxBus_SHOW_WARNING", resources.getString(it))
            // Clearing to null changes the key, so a later error with the same resource ID fires
            // the effect again instead of being skipped.
            model._errorFileAttachment.value = null
        }
    }

    // The same error value is passed as fileCountError, but because the effect above clears it,
    // the section only sees it for a short time. The picker is started through launchFileLauncher
    // with the fixed MIME type.
    ComplaintDescriptionSectionFreighterBorderTerminal(
        complaintOrganizationId = complaintOrganizationId,
        complaintOrganizationLabel = formattedOrganizationLabel,
        onComplaintOrganizationEntered = { model.onComplaintOrganizationEntered(it) },
        createProblemDescriptionInputState = model.createProblemDescriptionInputState,
        isProblemDescriptionError = model.isProblemDescriptionError.value,
        
        // File attachment parameters
        selectedFiles = selectedFiles,
        fileCountError = fileError,
        isProcessing = isProcessingAttachment,
        maxFileCount = model.MaxFileCount,
        launchFileLauncher = {
            filePickerLauncher.launch(selectedMimeType)
        },
        removeFileFromUploadList = { fileId -> model.removeFile(fileId) },

        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Confirm Checkbox
    val (checkBoxState, onCheckBoxStateChange) = remember { mutableStateOf(false) }
    // A rounded card holds the confirmation. Its local checkBoxState is the only gate on the
    // register button.
    val shape = RoundedCornerShape(24.dp)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = localAppColorScheme.current.surfaceCard
        )
    ) {
        // The whole row is toggleable with the Checkbox role, so a tap anywhere inside it flips
        // the state and accessibility services see one checkbox. The outer 16 dp padding sits
        // outside the tap area, while the 8 dp start padding sits inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .toggleable(
                    value = checkBoxState,
                    role = Role.Checkbox,
                    onValueChange = { onCheckBoxStateChange(!checkBoxState) }
                )
                .padding(start = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // onCheckedChange is null, so the box only shows the row's state and does not take
            // clicks of its own.
            Checkbox(
                checked = checkBoxState,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = localAppColorScheme.current.primary,
                    uncheckedColor = localAppColorScheme.current.borderDefault
                )
            )

            Column {
                labelW600MelnoTia(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(id = R.string.riws_confirm_checkbox_title),
                    maxFontSize = 14.sp,
                    colorText = localAppColorScheme.current.textPrimary,
                )
                Spacer(modifier = Modifier.height(8.dp))
                labelW400MelnoTia(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(id = R.string.riws_confirm_checkbox_description),
                    maxFontSize = 12.sp,
                    colorText = localAppColorScheme.current.grayText,
                )
            }
        }
    }

    Spacer(modifier = Modifier.height(24.dp))

    // Submit Button
    AnimatedVisibility(visible = createNewOneComplaintState.value.status == Status.NONE) {
        // The button is enabled only while the box is ticked, and pressing it passes both
        // complaint types to the model's mandatory-field check.
        InquiryElevatedButton(
            modifier = Modifier.padding(horizontal = 10.dp),
            enabled = checkBoxState,
            buttonText = stringResource(R.string.riws__register_button),
            buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_warning_v2,
            buttonShape = RoundedCornerShape(16.dp),
            onClick = {
                model.checkMandatoryFields(driverType, transitType)
            }
        )
    }

    // Loading Indicator
    AnimatedVisibility(
        visible = createNewOneComplaintState.value.status == Status.LOADING,
        content = { CircularProgressIndicator(strokeWidth = 2.dp) }
    )

    // While the status is SUCCESS, neither the button nor the spinner is shown, so this spacer
    // ends the form below the confirm card.
    Spacer(modifier = Modifier.height(16.dp))
}
