/*
 * Builds the Compose form for a 141 freighter-international complaint and wires it to a
 * Hilt-provided view model. Four input sections, a terms checkbox, a register button and a loading
 * indicator read their labels, ids, input states and error flags from the model, and every edit
 * goes back through model callbacks. The model's create-complaint state decides whether the
 * button, the spinner or nothing is shown, and on success a bottom sheet shows the returned
 * tracking code. File picks and attachment errors go through the model, and errors are shown as a
 * global warning posted on RxBus.
 */
package com.melnotia.driver.ui.riws.v2

import android.net.Uri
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driver.ui.riws.dialogs.SuccessStateBottomSheetScreen
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141FreighterInternationalViewModel
import com.melnotia.driversinquiryapp.driver.R
import timber.log.Timber

/**
 * Renders the form sections in a fixed vertical order inside the caller's layout. driverType and
 * transitType are passed on only at submit time, driverType also to the document section, and the
 * two navigation lambdas handle logout prompts from the sections and the return home after
 * success.
 */
@Composable
internal fun Complaint141FreighterInternationalForm(
    model: Complaint141FreighterInternationalViewModel = hiltViewModel(),
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverHomeScreen: () -> Unit
) {

    // The status of this state drives three things below: the success sheet, the register button
    // (NONE) and the spinner (LOADING).
    val createNewOneComplaintState by model.createNewOneComplaintState.collectAsStateWithLifecycle()
    // Both values are plain remember, so they survive recomposition but are lost if the form
    // leaves composition.
    var showSuccessStateBottomSheet by remember { mutableStateOf(false) }
    var trackingCode by remember { mutableStateOf("") }


    // Keyed on status alone, so the effect runs once per status change and not on every
    // recomposition while status stays SUCCESS.
    LaunchedEffect(key1 = createNewOneComplaintState.status) {
        if (createNewOneComplaintState.status == Status.SUCCESS) {
            // The message of the success payload is used as the tracking code.
            trackingCode = createNewOneComplaintState.data?.message!!
            showSuccessStateBottomSheet = true
        }
    }

    // Dismissing the sheet hides it first and then navigates to the driver home screen.
    if (showSuccessStateBottomSheet) {
        // SuccessBottomSheet
        SuccessStateBottomSheetScreen(
                trackingCode = trackingCode,
                onDismiss = {
                    showSuccessStateBottomSheet = false
                    navigateToDriverHomeScreen()
                })

    }

    //Document Info Section
    val subTitleLabel by model.subTitleLabel.collectAsStateWithLifecycle()
    val createSubTitleId by model.createSubTitleId.collectAsStateWithLifecycle()

    val provinceLabel by model.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by model.provinceId.collectAsStateWithLifecycle()
    val bearingLabel by model.bearingLabel.collectAsStateWithLifecycle()

    // companyFilterTitleId is passed as the fixed string "3". Each selection callback hands the
    // chosen network item to the matching model method, and the section only displays the label
    // and id flows it is given.
    DocumentInfoSectionFreighterInternational(
        driverType = driverType,
        companyFilterTitleId = "3",
        subTitleLabel = subTitleLabel,
        createSubTitleId = createSubTitleId,
        onSubTitleEntered = { response: ResponseCTBSubTitlesItem -> model.onSubTitleEntered(response) },
        provinceLabel = provinceLabel,
        provinceId = provinceId,
        onProvinceEntered = { response: ProvinceDTOValueItem -> model.onProvinceEntered(response) },
        bearingLabel = bearingLabel,
        onBearingEntered = { response: ResponseComplaints141CompaniesItem -> model.onBearingEntered(response) },
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )

    Spacer(modifier = Modifier.height(8.dp))
    //Cargo Info Section
    val originLabel by model.originLabel.collectAsStateWithLifecycle()
    val destinationLabel by model.destinationLabel.collectAsStateWithLifecycle()
    val cmrDateLabel by model.cmrDateLabel.collectAsStateWithLifecycle()
    val requestDateLabel by model.requestDateLabel.collectAsStateWithLifecycle()

    // In each date confirm handler, the same picked value goes first to the label update and then
    // to the store call. The following update call takes no argument, so it runs after both of
    // them.
    CargoInfoSectionFreighterInternational(
        originLabel = originLabel,
        onOriginEntered = { response -> model.onOriginEntered(response) },
        destinationLabel = destinationLabel,
        onDestinationEntered = { response -> model.onDestinationEntered(response) },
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
    //VehicleInfoSection

    VehicleInfoSectionFreighterInternational(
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

    //FileUpload Section
    val complaintOrganizationLabel by model.complaintOrganizationLabel.collectAsStateWithLifecycle()
    val complaintOrganizationId by model.complaintOrganizationId.collectAsStateWithLifecycle()
    // The context is passed to the model with each picked uri. The resources are used to turn the
    // model's error resource id into text.
    val context = LocalContext.current
    val resources = LocalResources.current

    var selectedMimeType by remember { mutableStateOf("*/*") }
    // GetContent returns a null uri when the picker is closed without a choice, and that case is
    // only logged.
    val filePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            model.processSelectedFile(context, uri)
        } else {
            Timber.d("FilePicker Picker cancelled")
        }
    }
    // Attachment errors and the processing flag are collected with collectAsState, so unlike the
    // flows above they are collected without regard to the lifecycle.
    val selectedFiles = model.selectedFiles
    val errorMessage = model.errorFileAttachment.collectAsState().value
    val isProcessingFile = model.isProcessingFileAttachment.collectAsState().value

    // Show the attachment error once, then clear it
    LaunchedEffect(key1 = errorMessage) {
        // The error is a string resource id. Setting the model's backing value to null after
        // posting changes this effect's key, and the rerun with null does nothing. Because the
        // value is reset to null, the same id arriving again counts as a change and shows the
        // warning again.
        errorMessage?.let { message ->
            RxBus.get().post("RxBus_SHOW_WARNING", resources.getString(message))
            model._errorFileAttachment.value = null
        }
    }

    // The model's MaxFileCount is passed on as the file limit. The launch lambda opens the picker
    // with the current mime type, and removal is by file id through the model.
    ComplaintDescriptionSectionFreighterInternational(
        complaintOrganizationLabel = complaintOrganizationLabel,
        complaintOrganizationId = complaintOrganizationId,
        onComplaintOrganizationEntered = { response: ComplaintOrganizationValueItem -> model.onComplaintOrganizationEntered(response) },
        createProblemDescriptionInputState = model.createProblemDescriptionInputState,
        isProblemDescriptionError = model.isProblemDescriptionError.value,
        selectedFiles = selectedFiles,
        secondaryError = errorMessage,
        isProcessing = isProcessingFile,
        maxFileCount = model.MaxFileCount,
        launchFileLauncher = { filePickerLauncher.launch(selectedMimeType) },
        removeFileFromUploadList = { fileId -> model.removeFile(fileId) },
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )
    Spacer(modifier = Modifier.height(16.dp))

    //Terms Confirm
    val (checkBoxState, onStateChange) = remember {
        // Destructuring gives the current checked value and its setter. The register button is
        // enabled only while this is true.
        mutableStateOf(false)
    }
    val shape = RoundedCornerShape(24.dp)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        // Modifier order matters here. The outer 16dp padding lies outside the toggle target,
        // while the 8dp start inset after toggleable is inside it, so taps on the text also toggle
        // the box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .toggleable(
                    value = checkBoxState,
                    role = Role.Checkbox,
                    onValueChange = {
                        onStateChange(!checkBoxState)
                    })
                .padding(start = 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // onCheckedChange is null, so the row's toggleable handles the tap and the state is
            // flipped only once per tap.
            Checkbox(
                checked = checkBoxState,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = LocalAppColorScheme.current.primary,
                    uncheckedColor = LocalAppColorScheme.current.borderDefault
                )
            )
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
                    text = stringResource(id = R.string.riws_confirm_checkbox_description),
                    maxFontSize = 12.sp,
                    colorText = LocalAppColorScheme.current.grayText
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(24.dp))

    //Register Button
    AnimatedVisibility(visible = createNewOneComplaintState.status == Status.NONE) {
        // Shown only while status is NONE, so it disappears during loading and after success. A
        // tap asks the model to check mandatory fields with the driver and transit types.
        InquiryElevatedButton(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
            enabled = checkBoxState,
            buttonText = stringResource(id = R.string.riws__register_button),
            buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_warning_v2,
            buttonShape = RoundedCornerShape(16.dp),
            onClick = { model.checkMandatoryFields(driverType, transitType) }
        )
    }

    //Is Loading indicator
    AnimatedVisibility(visible = createNewOneComplaintState.status == Status.LOADING) {
        // Shown only while status is LOADING. For any other status besides NONE neither the button
        // nor the spinner is visible.
        CircularLoading()
    }
    // Bottom spacing after the button or spinner area.
    Spacer(modifier = Modifier.height(16.dp))


}
