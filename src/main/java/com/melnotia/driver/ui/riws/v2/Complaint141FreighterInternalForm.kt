/*
 * Builds a complaint form for a freighter's internal complaint: it collects the view model's
 * flows, hands each value and matching view-model callback to the document, cargo, vehicle and
 * description section composables, and keeps only the success sheet, tracking code and
 * confirmation checkbox as local state. Submission goes one way: the register button calls
 * checkMandatoryFields, and the view model's createNewOneComplaintState status decides what is
 * shown. NONE shows the button, LOADING shows a spinner, and SUCCESS opens a bottom sheet with the
 * tracking code. Picked files flow from an activity-result launcher into the view model, and
 * attachment errors come back as resource ids that are posted to RxBus as warnings and then
 * cleared.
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
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driver.ui.riws.dialogs.SuccessStateBottomSheetScreen
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141FreighterInternalViewModel
import com.melnotia.driversinquiryapp.driver.R
import timber.log.Timber

// Freighter internal complaint form: collects the screen state, shows the success sheet,
// and lays out the document, cargo, vehicle and description sections with their pickers.
@Composable
fun Complaint141FreighterInternalForm(
    model: Complaint141FreighterInternalViewModel = hiltViewModel(),
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverHomeScreen: () -> Unit
) {
    /** 1. STATES */
    val createNewOneComplaintState by model.createNewOneComplaintState.collectAsStateWithLifecycle()
    // Held with remember, so the flag is lost whenever this composable leaves the composition; it
    // only becomes true through the success effect below.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Stays empty until a SUCCESS status arrives, so the sheet is never shown with a value that
    // did not come from the response.
    val trackingCode = remember { mutableStateOf("") }


    // 2. Watch state for Success
    /** WATCH SUCCESS STATE */
    LaunchedEffect(
        key1 = createNewOneComplaintState.status
    ) {
        // The effect is keyed on status alone, so it runs once on first composition and again on
        // each status change; for NONE to LOADING to SUCCESS it runs three times, and only the
        // SUCCESS pass changes anything.
        if (createNewOneComplaintState.status == Status.SUCCESS) {
            // The response's message becomes the tracking code, and it is stored before the sheet
            // flag is set so the sheet's first frame already has it.
            trackingCode.value =
                createNewOneComplaintState.data?.message!!
            showBottomSheet.value = true
        }
    }

    /** SUCCESS BOTTOM SHEET */
    if (showBottomSheet.value) {
        // Dismissing clears the flag and then navigates to the driver home screen, so closing the
        // sheet always leaves this form.
        SuccessStateBottomSheetScreen(
            trackingCode = trackingCode.value,
            onDismiss = {
                showBottomSheet.value = false
                navigateToDriverHomeScreen.invoke()
            }
        )
    }
    /** INPUT STATES */
    val titleLabel by model.titleLabel.collectAsStateWithLifecycle()
    // Each picker field comes as a label flow plus an id flow; both are passed down so the section
    // can show the label and know the current selection.
    val titleId by model.titleId.collectAsStateWithLifecycle()
    val subTitleLabel by model.subTitleLabel.collectAsStateWithLifecycle()
    // The subtitle id is read from the createSubTitleId flow and passed under that same parameter
    // name.
    val subTitleId by model.createSubTitleId.collectAsStateWithLifecycle()
    val provinceLabel by model.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by model.provinceId.collectAsStateWithLifecycle()
    val bearingLabel by model.bearingLabel.collectAsStateWithLifecycle()

    /** INFORMATION FROM USER - related to DOCUMENTS OF COMPLAINT 141 */
    DocumentInfoSectionFreighterInternal(
        driverType = driverType,
        companyFilterTitleId = "4",
        titleLabel = titleLabel,
        titleId = titleId,
        onTitleEntered = model::onTitleEntered,
        subTitleLabel = subTitleLabel,
        createSubTitleId = subTitleId,
        onSubTitleEntered = model::onSubTitleEntered,
        provinceLabel = provinceLabel,
        provinceId = provinceId,
        onProvinceEntered = model::onProvinceEntered,
        bearingLabel = bearingLabel,
        onBearingEntered = model::onBearingEntered,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )

    Spacer(modifier = Modifier.height(8.dp))
    /** INFORMATION FROM USER - related to CARGO OF COMPLAINT 141 */

    val originLabel by model.originLabel.collectAsStateWithLifecycle()
    val destinationLabel by model.destinationLabel.collectAsStateWithLifecycle()
    val wayBillDateLabel by model.wayBillDateLabel.collectAsStateWithLifecycle()

    // On date confirmation three view-model calls run in a fixed order: the displayed Jalali label
    // is updated, the selected date is stored, and only then is updateWayBillDate called.
    CargoInfoSectionFreighterInternal(
        originLabel = originLabel,
        onOriginEntered = model::onOriginEntered,

        destinationLabel = destinationLabel,
        onDestinationEntered = model::onDestinationEntered,

        wayBillDateLabel = wayBillDateLabel,
        datePickerWayBillDateOnConfirm = { selectedDate ->
            model.updateLabelJalaliWayBillDate(newDate = selectedDate)
            model.storeSelectedWayBillDate(jalaliDate = selectedDate)
            model.updateWayBillDate()
        },

        createWayBillNumberInputState = model.createWayBillNumberInputState,
        isWayBillNumberError = model.isWayBillNumberError.value,

        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Each of the three licence plate parts has its own input state and error flag, so an error
    // can be shown on one part without marking the others.
    VehicleInfoSection(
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

    // FILE ATTACHMENTS
    val context = LocalContext.current
    val resources = LocalResources.current
    val mimeType = remember { mutableStateOf("*/*") } // Default selection
    // GetContent returns one Uri, or null when the user backs out of the picker.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { selectedUri: Uri? ->
            if (selectedUri != null) {
                // The view model gets the current context along with the uri and handles reading
                // the file.
                model.processSelectedFile(context = context, uri = selectedUri)
            } else {
                // A cancelled pick only logs and leaves the selected files as they are.
                Timber.d("FilePicker Picker cancelled")
            }
        },
    )
    val selectedFiles = model.selectedFiles
    // These two use collectAsState, unlike the flows above, so they keep collecting while the
    // lifecycle is stopped.
    val errorFileAttachment = model.errorFileAttachment.collectAsState().value
    val isProcessingFileAttachment = model.isProcessingFileAttachment.collectAsState().value

    // Observing file Attachment errors
    LaunchedEffect(key1 = errorFileAttachment) {
        // The error is a string resource id that is resolved to text before posting under the
        // "RxBus_SHOW_WARNING" tag. Setting it back to null changes the effect key, so if the same
        // id is raised again the key changes back and the warning is posted once more.
        if (errorFileAttachment != null) {
            RxBus.get()
                .post("RxBus_SHOW_WARNING", resources.getString(errorFileAttachment))
            model._errorFileAttachment.value = null
        }
    }

    //  BODY OF COMPLAINT DESCRIPTION
    val createProblemDescriptionInputState = model.createProblemDescriptionInputState
    val isProblemDescriptionError = model.isProblemDescriptionError.value

    // The section gets the file list, the processing flag and the view model's MaxFileCount; its
    // picker button launches with the current mimeType, and removal goes straight to
    // model.removeFile.
    ComplaintDescriptionSection(
        createProblemDescriptionInputState = createProblemDescriptionInputState,
        isProblemDescriptionError = isProblemDescriptionError,
        selectedFiles = selectedFiles,
        problemDescriptionErrorId = errorFileAttachment,
        isProcessing = isProcessingFileAttachment,
        maxFileCount = model.MaxFileCount,
        launchFileLauncher = { launcher.launch(mimeType.value) },
        removeFileFromUploadList = model::removeFile
    )

    Spacer(modifier = Modifier.height(16.dp))
    // The confirmation is local UI state and is false whenever this composable enters the
    // composition, so the button starts disabled.
    val checkBoxState = remember { mutableStateOf(false) }
    Card(modifier = Modifier
        .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        )
    ) {
        // The whole row is the click target, so tapping the text also toggles the box. The first
        // padding sits outside the clickable area and the second inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .toggleable(
                    value = checkBoxState.value,
                    role = Role.Checkbox,
                    onValueChange = {
                        checkBoxState.value = !checkBoxState.value
                    },
                )
                .padding(start = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // onCheckedChange is null so the checkbox does not handle taps itself; the row's
            // toggleable is the only handler, which avoids toggling twice per tap.
            Checkbox(
                checked = checkBoxState.value,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = LocalAppColorScheme.current.primary,
                    uncheckedColor = LocalAppColorScheme.current.borderDefault
                )
            )
            Column {

                labelW600MelnoTia(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    text = stringResource(id = R.string.riws_confirm_checkbox_title),
                    maxFontSize = 14.sp,
                    colorText = LocalAppColorScheme.current.textPrimary
                )
                Spacer(modifier = Modifier.height(8.dp))
                labelW400MelnoTia(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    text = stringResource(id = R.string.riws_confirm_checkbox_description),
                    maxFontSize = 12.sp,
                    colorText = LocalAppColorScheme.current.grayText
                )
            }
        }
    }

    Spacer(modifier = Modifier.height(24.dp))



    // The button exists only while status is NONE and is enabled only when the box is checked; its
    // click passes the driver and transit types to checkMandatoryFields.
    AnimatedVisibility(
        visible = createNewOneComplaintState.status == Status.NONE,
        content = {
            InquiryElevatedButton(
                modifier = Modifier.padding(horizontal = 10.dp),
                enabled = checkBoxState.value == true,
                buttonText = stringResource(id = R.string.riws__register_button),
                buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_warning_v2,
                buttonShape = RoundedCornerShape(16.dp),
                onClick = {
                    model.checkMandatoryFields(driverType, transitType)
                }
            )
        }
    )


    // The spinner shows only during LOADING, so any other status, SUCCESS included, shows neither
    // the button nor the spinner.
    AnimatedVisibility(
        visible = createNewOneComplaintState.status == Status.LOADING,
        content = {
            CircularProgressIndicator(
                strokeWidth = 5.dp,
                modifier = Modifier
                    .padding(16.dp)
                    .size(48.dp)
            )
        }
    )

    Spacer(modifier = Modifier.height(16.dp))
}
