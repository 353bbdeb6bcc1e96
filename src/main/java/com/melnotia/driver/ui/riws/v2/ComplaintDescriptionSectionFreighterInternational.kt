/*
 * Renders one card of a complaint form that gathers the complaint organization, a problem
 * description and attached files, while keeping no form data itself. Every value comes in from the
 * caller, and every change goes back out through callbacks or the caller's own state objects. The
 * organization field is read-only: pressing or clicking it sets a local flag that shows a
 * selection bottom sheet, and a pick is reported through onComplaintOrganizationEntered before the
 * flag is cleared. The description text lives in the caller's TextFieldState, so typing updates
 * the caller directly, and the file list, processing state, limit and add/remove callbacks pass
 * straight through to DocumentUploadContent.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectComplaintOrganizationBottomSheetScreen
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

// Complaint description section of the freighter international form: the organization
// selector, the problem description field, and the attached file list inside a card.
@Composable
fun ComplaintDescriptionSectionFreighterInternational(
    complaintOrganizationId: String,
    complaintOrganizationLabel: InputWrapper,
    onComplaintOrganizationEntered: (ComplaintOrganizationValueItem) -> Unit,
    createProblemDescriptionInputState: TextFieldState,
    isProblemDescriptionError: Int?,
    selectedFiles: SnapshotStateList<FileObject>,
    @StringRes secondaryError: Int?,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (String) -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {

    // Read from the composition local; it can be null, hence the safe call when the description
    // field's keyboard action hides the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            DetailsInfoTitle(
                stringResource(R.string.riws_complaint_description),
                LocalAppColorScheme.current.primary,
            )

            //region Complaint Organization
            var showOrganizationSheet by remember { mutableStateOf(false) }
            // Shared with the organization field so its press state can be observed here;
            // remembered so the same source survives recomposition and the collected press state
            // keeps tracking the field.
            val interactionSource = remember { MutableInteractionSource() }
            // Becomes true while the field is held down and false on release, and each change
            // restarts the effect below with the new value.
            val isPressed by interactionSource.collectIsPressedAsState()

            // A press on the read-only field opens the organization bottom sheet
            LaunchedEffect(isPressed) {
                // Only the start of a press opens the sheet; the release relaunches the effect
                // with false and does nothing, so closing is left to dismissal or selection in the
                // sheet.
                if (isPressed) {
                    showOrganizationSheet = true
                }
            }

            // The click handler and the press effect both set the same flag, and setting true
            // twice still shows a single sheet. onValueChange is a no-op because the shown text
            // changes only when the caller passes a new complaintOrganizationLabel.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_complaint_organization,
                icon = CoreR.drawable.ic_angle_down,
                inputWrapper = complaintOrganizationLabel,
                onValueChange = {},
                readOnly = true,
                onClick = { showOrganizationSheet = true },
                interactionSource = interactionSource,
            )

            // The flag is kept with remember, so it is lost and the sheet is hidden again if this
            // section leaves the composition and returns.
            if (showOrganizationSheet) {
                // The current id is handed to the sheet; a selection forwards the item to the
                // caller first and then hides the sheet, while a dismissal only hides it and
                // leaves the caller's value as it was. The logout navigation request is forwarded
                // unchanged.
                SelectComplaintOrganizationBottomSheetScreen(
                    selectedComplaintOrganizationID = complaintOrganizationId,
                    onDismissDialog = { showOrganizationSheet = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectComplaintOrganization = { item ->
                        onComplaintOrganizationEntered(item)
                        showOrganizationSheet = false
                    },
                )
            }
            //endregion

            Spacer(modifier = Modifier.height(8.dp))

            //region Problem Description
            InputFieldStateMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                state = createProblemDescriptionInputState,
                label = R.string.riws_problem_description,
                fontSize = 12.sp,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                onKeyboardAction = { keyboardController?.hide() },
                lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 3, maxHeightInLines = 4),
                hint = R.string.riws_problem_description,
                isError = isProblemDescriptionError,
            )
            //endregion

            Spacer(modifier = Modifier.height(16.dp))

            //region Attached Files
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        2.dp,
                        LocalAppColorScheme.current.borderDefault,
                        RoundedCornerShape(16.dp),
                    )
                    .clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceBase),
            ) {
                // No file state is held here: the caller's observable list and callbacks are
                // passed on unchanged, so the entries shown are whatever that list holds, and
                // adding or removing only happens through launchFileLauncher and
                // removeFileFromUploadList in the caller.
                DocumentUploadContent(
                    selectedFiles = selectedFiles,
                    isProcessing = isProcessing,
                    maxFileCount = maxFileCount,
                    launchFileLauncher = launchFileLauncher,
                    removeFileFromUploadList = removeFileFromUploadList,
                )
            }
            //endregion
        }
    }
}
