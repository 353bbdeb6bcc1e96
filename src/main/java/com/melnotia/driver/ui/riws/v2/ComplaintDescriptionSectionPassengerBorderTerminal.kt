/*
 * Shows a card where the driver chooses a complaint organization, types a problem description and
 * manages attached files. The organization field is read-only. A press on it, or a tap on its
 * trailing icon, sets a local flag that shows a bottom sheet. Choosing an item in the sheet passes
 * it to onComplaintOrganizationEntered and clears the flag, and dismissing the sheet also clears
 * it. The description text lives in the caller's TextFieldState, so edits reach the caller with no
 * callback. The file list, processing flag and file limit go to DocumentUploadContent along with
 * the launch and remove callbacks.
 */
package com.melnotia.driver.ui.riws.v2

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
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectComplaintOrganizationBottomSheetScreen
import com.melnotia.driversinquiryapp.driver.R

// Complaint description card for the border terminal form: title, organization picker,
// description field and the file upload area.
@Composable
fun ComplaintDescriptionSectionPassengerBorderTerminal(
    complaintOrganizationId: String,
    complaintOrganizationLabel: InputWrapper,
    onComplaintOrganizationEntered: (ComplaintOrganizationValueItem) -> Unit,
    createProblemDescriptionInputState: TextFieldState,
    isProblemDescriptionError: Int?,
    selectedFiles: SnapshotStateList<FileObject>,
    selectedFileSize: Int?,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (String) -> Unit,
    navigateToLogOutDialogScreen: () -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            DetailsInfoTitle(
                title = stringResource(R.string.riws_complaint_description),
                color = LocalAppColorScheme.current.primary
            )

            // This one remembered flag controls both ways of opening the sheet (press, icon) and
            // both ways of closing it (dismiss, selection), so every path has to write to it.
            val showOrganizationSheet = remember { mutableStateOf(false) }

            // This source is passed to the organization field so its press interactions can be
            // watched here, because a read-only field gives no other sign that it was tapped.
            val localInteractionSource = remember { MutableInteractionSource() }
            val isPressedOrganizationState = localInteractionSource.collectIsPressedAsState()

            // Pressing the organization field opens the selection sheet
            LaunchedEffect(isPressedOrganizationState.value) {
                // The effect restarts on both press and release, so this check makes the release
                // (false) do nothing. The sheet closes only through its own callbacks, never when
                // the finger lifts.
                if (isPressedOrganizationState.value) {
                    showOrganizationSheet.value = true
                }
            }
            // The shown text comes from complaintOrganizationLabel. It changes only after the
            // caller updates that wrapper in response to onComplaintOrganizationEntered.
            InputFieldTrailIconMelnoTia(modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp)),
                interactionSource = localInteractionSource,
                label = R.string.riws_complaint_organization,
                inputWrapper = complaintOrganizationLabel,
                readOnly = true,
                icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                onIconClick = remember { {
                    // Remembering this without keys is enough because it captures the remembered
                    // MutableState object, which stays the same across recompositions.
                    showOrganizationSheet.value = true
                } })
            if (showOrganizationSheet.value) {
                // The sheet is composed only while the flag is true, so it is removed from the
                // composition whenever the flag goes back to false.
                SelectComplaintOrganizationBottomSheetScreen(
                    selectedComplaintOrganizationID = complaintOrganizationId ?: "",
                    onDismissDialog = remember { {
                        showOrganizationSheet.value = false
                    } },
                    navigateToLogOutDialogScreen = remember(navigateToLogOutDialogScreen) { {
                        // Keyed on the callback, so a new lambda from the caller replaces the
                        // remembered wrapper instead of leaving a stale one in place.
                        navigateToLogOutDialogScreen()
                    } },
                    selectComplaintOrganization = remember (onComplaintOrganizationEntered) { { complaintOrganizationInfo ->
                        onComplaintOrganizationEntered(complaintOrganizationInfo)
                        // The caller is told about the selection before the flag is cleared, so
                        // the chosen item is passed on before the sheet leaves the composition.
                        showOrganizationSheet.value = false
                    } }
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The keyboard action hides the software keyboard whatever the IME action is. The
            // controller can be null, so the safe call then does nothing.
            InputFieldStateMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                fontSize = 12.sp,
                onKeyboardAction = { keyboard?.hide() },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                state = createProblemDescriptionInputState,
                label = R.string.riws_problem_description,
                lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 3, maxHeightInLines = 4),
                isError = isProblemDescriptionError
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The border is drawn before the clip, and both use the same 16.dp shape, so the
            // border follows the rounded corners of the card shape.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        2.dp,
                        LocalAppColorScheme.current.borderDefault,
                        RoundedCornerShape(16.dp)
                    )
                    .clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceBase)
            ) {
                // The selected files are a snapshot list owned by the caller, so adding or
                // removing entries there recomposes the upload content without extra state here.
                DocumentUploadContent(
                    selectedFiles = selectedFiles,
                    isProcessing = isProcessing,
                    maxFileCount = maxFileCount,
                    launchFileLauncher = { launchFileLauncher() },
                    removeFileFromUploadList = { fileId -> removeFileFromUploadList(fileId) }
                )
            }
        }
    }
}
