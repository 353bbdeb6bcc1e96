/*
 * Builds the whole passenger internal complaint screen around one view model. It collects the
 * model's label and id flows and passes them, with the model's handlers, to three section
 * composables and the vehicle section, then adds a confirmation card and a submit area. Data flows
 * one way: picks and typed text go back to the model through callbacks or shared TextFieldState
 * objects, and the model's flows redraw the fields. The status of createNewOneComplaintState
 * decides whether the button, the spinner or, after SUCCESS, the tracking code sheet is shown.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driver.ui.riws.dialogs.SuccessStateBottomSheetScreen
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141PassengerInternalViewModel
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

/**
 * Complaint 141 form for passenger internal transit: title and CFP subtitle, province,
 * cooperative, origin/destination, statement number and dates, plate, smart card, organization,
 * description and attachments. The view model checks the mandatory fields (each empty one gets
 * its error) and submits; a success shows the tracking code sheet, whose dismissal goes home.
 */
@Composable
fun Complaint141PassengerInternalForm(
    model: Complaint141PassengerInternalViewModel = hiltViewModel(),
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverHomeScreen: () -> Unit
) {
    val createNewOneComplaintState by model.createNewOneComplaintState.collectAsStateWithLifecycle()
    // Plain remember rather than rememberSaveable, so both the sheet flag and the tracking code
    // reset if this composable leaves the composition or the activity is recreated.
    val showSuccessSheet = remember { mutableStateOf(false) }
    val trackingCode = remember { mutableStateOf("") }

    // A SUCCESS state carries the tracking code in its message.
    LaunchedEffect(createNewOneComplaintState.status) {
        // Keyed on the status alone, so the effect restarts only when the status changes value and
        // runs once for each move into SUCCESS.
        if (createNewOneComplaintState.status == Status.SUCCESS) {
            // A null data or message falls back to an empty string, and the sheet still opens.
            trackingCode.value = createNewOneComplaintState.data?.message ?: ""
            showSuccessSheet.value = true
        }
    }
    // The dismiss callback clears the flag before it navigates, so the sheet does not stay
    // composed if this screen remains in the composition.
    if (showSuccessSheet.value)
        SuccessStateBottomSheetScreen(trackingCode = trackingCode.value, onDismiss = {
            showSuccessSheet.value = false
            navigateToDriverHomeScreen()
        })

    // Each label is an InputWrapper holding text and error, which the model rewrites on a pick or
    // during validation; the ids are passed to the sheets so they can match the current choice.
    val titleLabel by model.titleLabel.collectAsStateWithLifecycle()
    val titleId by model.titleId.collectAsStateWithLifecycle()
    val subTitleLabel by model.subTitleLabel.collectAsStateWithLifecycle()
    val createSubTitleId by model.createSubTitleId.collectAsStateWithLifecycle()
    val provinceLabel by model.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by model.provinceId.collectAsStateWithLifecycle()
    val cooperativeLabel by model.cooperativeLabel.collectAsStateWithLifecycle()
    DocumentInfoSectionPassengerInternal(
        driverType = driverType,
        // Company filter of the cooperative list. The other forms pass 1 (passenger border
        // terminal), 3 (freighter international and border terminal) and 4 (freighter internal);
        // 2 is the one left for passenger internal.
        companyFilterTitleId = "2",
        titleLabel = titleLabel,
        titleId = titleId,
        onTitleEntered = model::onTitleEntered,
        subTitleLabel = subTitleLabel,
        createSubTitleId = createSubTitleId,
        onSubTitleEntered = model::onSubTitleEntered,
        provinceLabel = provinceLabel,
        provinceId = provinceId,
        onProvinceEntered = model::onProvinceEntered,
        cooperativeLabel = cooperativeLabel,
        onCooperativeEntered = model::onCooperativeEntered,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
    )
    Spacer(modifier = Modifier.height(8.dp))

    val originLabel by model.originLabel.collectAsStateWithLifecycle()
    val destinationLabel by model.destinationLabel.collectAsStateWithLifecycle()
    val statementDateLabel by model.statementDateLabel.collectAsStateWithLifecycle()
    val requestDateLabel by model.requestDateLabel.collectAsStateWithLifecycle()
    // Each date confirm runs three model steps in this order: set the shown Jalali label, store
    // the picked day, then update the date. The update calls take no argument and come after the
    // store call, so they run once the new day has been saved.
    CargoInfoSectionPassengerInternal(
        originLabel = originLabel,
        onOriginEntered = model::onOriginEntered,
        destinationLabel = destinationLabel,
        onDestinationEntered = model::onDestinationEntered,
        statementDateLabel = statementDateLabel,
        datePickerStatementDateOnConfirm = {
            model.updateLabelJalaliStatementDate(it)
            model.storeSelectedStatementDate(it)
            model.updateStatementDate()
        },
        requestDateLabel = requestDateLabel,
        datePickerRequestDateOnConfirm = {
            model.updateLabelJalaliRequestDate(it)
            model.storeSelectedRequestDate(it)
            model.updateRequestDate()
        },
        createStatementNumberInputState = model.createStatementNumberInputState,
        isStatementNumberError = model.isStatementNumberError.value,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
    )
    Spacer(modifier = Modifier.height(8.dp))

    // The plate parts and smart card are TextFieldState objects owned by the model, so typing
    // writes straight into the model without callbacks. The error values are read through
    // State.value here, so this composable recomposes when validation sets or clears them.
    VehicleInfoSection(
        licencePlatePartOneInputState = model.licencePlatePartOneInputState,
        isLicencePlatePartOneError = model.isLicencePlatePartOneError.value,
        licencePlatePartTwoInputState = model.licencePlatePartTwoInputState,
        isLicencePlatePartTwoError = model.isLicencePlatePartTwoError.value,
        licencePlatePartThreeInputState = model.licencePlatePartThreeInputState,
        isLicencePlatePartThreeError = model.isLicencePlatePartThreeError.value,
        createVehicleSmartCardInputState = model.createVehicleSmartCardInputState,
        isVehicleSmartCardError = model.isVehicleSmartCardError.value,
    )
    Spacer(modifier = Modifier.height(8.dp))

    val context = LocalContext.current
    // GetContent returns null when the user backs out of the picker, so only a real Uri reaches
    // processSelectedFile, together with the context.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) model.processSelectedFile(context, uri)
    }
    // errorFileAttachment holds a string resource id, which is resolved with getString before it
    // is posted.
    val errorFileAttachment by model.errorFileAttachment.collectAsStateWithLifecycle()
    val isProcessingFile by model.isProcessingFileAttachment.collectAsStateWithLifecycle()
    // An attachment error is shown as a warning once, then cleared in the model.
    LaunchedEffect(errorFileAttachment) {
        errorFileAttachment?.let {
            // The text is posted on RxBus under the RxBus_SHOW_WARNING tag, and any subscriber to
            // that tag shows it. Resetting the value to null moves the effect key back to null, so
            // the same error id can trigger the warning again later.
            RxBus.get().post("RxBus_SHOW_WARNING", context.resources.getString(it))
            model._errorFileAttachment.value = null
        }
    }
    val complaintOrganizationLabel by model.complaintOrganizationLabel.collectAsStateWithLifecycle()
    val complaintOrganizationId by model.complaintOrganizationId.collectAsStateWithLifecycle()
    ComplaintDescriptionSectionPassengerInternal(
        complaintOrganizationId = complaintOrganizationId,
        complaintOrganizationLabel = complaintOrganizationLabel,
        onComplaintOrganizationEntered = model::onComplaintOrganizationEntered,
        createProblemDescriptionInputState = model.createProblemDescriptionInputState,
        isProblemDescriptionError = model.isProblemDescriptionError.value,
        selectedFiles = model.selectedFiles,
        isProcessing = isProcessingFile,
        maxFileCount = model.MaxFileCount,
        launchFileLauncher = { launcher.launch("*/*") },
        removeFileFromUploadList = model::removeFile,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
    )
    Spacer(modifier = Modifier.height(16.dp))

    // The register button is enabled only once the confirmation box is ticked.
    val (confirmed, onConfirmedChange) = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        // The whole row is toggleable with Role.Checkbox, so a tap anywhere on the box or its
        // texts flips confirmed, and accessibility treats the row as a single checkbox. The
        // Checkbox gets onCheckedChange = null, so it only draws the state and does not take a tap
        // of its own. confirmed uses plain remember, so the tick is lost when the screen is
        // recreated.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = confirmed, role = Role.Checkbox, onValueChange = onConfirmedChange)
                .padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Checkbox(
                checked = confirmed,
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
    // The button shows while nothing is being sent; a spinner replaces it during the request.
    AnimatedVisibility(visible = createNewOneComplaintState.status == Status.NONE) {
        // A tap sends nothing directly. It passes driverType and transitType to
        // checkMandatoryFields, and the status flow collected above then moves the screen to the
        // spinner and the success sheet.
        InquiryElevatedButton(
            modifier = Modifier.padding(horizontal = 10.dp),
            enabled = confirmed,
            buttonText = stringResource(R.string.riws__register_button),
            buttonIcon = CoreR.drawable.ic_warning_v2,
            onClick = { model.checkMandatoryFields(driverType, transitType) }
        )
    }
    // The button and the spinner compare against different statuses, so they never show together.
    // With SUCCESS both are hidden and only the sheet is shown.
    AnimatedVisibility(visible = createNewOneComplaintState.status == Status.LOADING) {
        CircularProgressIndicator(Modifier.padding(10.dp).size(35.dp))
    }
    Spacer(modifier = Modifier.height(16.dp))
}
