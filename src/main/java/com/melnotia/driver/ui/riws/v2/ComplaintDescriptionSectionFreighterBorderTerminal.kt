/*
 * Renders one card of a complaint form with three stacked parts: a read-only organization field
 * that opens a bottom-sheet picker, a multi-line problem description field, and a bordered inner
 * card holding the document upload content. Data comes from the caller, including the organization
 * id and label, the description text state, the file list and the error values. Changes go back
 * out through onComplaintOrganizationEntered, launchFileLauncher and removeFileFromUploadList. The
 * only local state is the picker-open flag. A click or a press on the field sets it, and
 * dismissing the sheet or choosing an organization clears it.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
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

// Draws the complaint description section: the organization
// picker, the problem description field and the attached files list.
@Composable
fun ComplaintDescriptionSectionFreighterBorderTerminal(
    complaintOrganizationId: String,
    complaintOrganizationLabel: InputWrapper,
    onComplaintOrganizationEntered: (ComplaintOrganizationValueItem) -> Unit,
    createProblemDescriptionInputState: TextFieldState,
    isProblemDescriptionError: Int?,
    selectedFiles: SnapshotStateList<FileObject>,
    fileCountError: Int?,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (fileName: String) -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    // Radius for the outer card, 24dp, which is larger than the 16dp inner upload card and the 4dp
    // clips on the input fields.
    val shape = RoundedCornerShape(24.dp)
    // The controller can be null when no software keyboard is available, hence the safe call in
    // onKeyboardAction.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The container color is read from LocalAppColorScheme, so the card follows whichever scheme
    // is provided above it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
    ) {
        // The 16dp padding applies to every child, which stack top-start in this order: title,
        // organization field, picker sheet (when open), description field and upload card.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title text comes from a string resource and is drawn in the scheme's primary
            // color.
            DetailsInfoTitle(
                stringResource(R.string.riws_complaint_description),
                LocalAppColorScheme.current.primary,
            )
            // Because the flag is remembered locally, the caller cannot open or close the picker,
            // and the flag starts as false again whenever this section re-enters composition.
            val isDropdownOpen = remember { mutableStateOf(false) }
            // The same remembered source is handed to the field below so its presses can be
            // observed here. Creating a new source on each recomposition would lose the press
            // state.
            val interaction = remember { MutableInteractionSource() }
            // This value is true while the field is held down and false after release or cancel.
            // It is the key that restarts the effect below.
            val isPressed by interaction.collectIsPressedAsState()
            // Pressing the read-only organization field opens the picker
            LaunchedEffect(isPressed) {
                // LaunchedEffect restarts whenever isPressed changes, but only the press (true)
                // opens the picker. Releasing the press never closes it. Only onDismissDialog or
                // selectComplaintOrganization reset the flag.
                if (isPressed) {
                    // A single tap can set this here and also through onClick. Both write true, so
                    // the duplicate is harmless.
                    isDropdownOpen.value = true
                }
            }

            // With readOnly set and an empty onValueChange, the field only displays
            // complaintOrganizationLabel. Its text changes when the caller updates that wrapper,
            // presumably after onComplaintOrganizationEntered.
            InputFieldTrailIconMelnoTia(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_complaint_organization,
                icon = CoreR.drawable.ic_angle_down,
                inputWrapper = complaintOrganizationLabel,
                onValueChange = {},
                readOnly = true,
                onClick = { isDropdownOpen.value = true },
                interactionSource = interaction,
            )

            // The bottom sheet is composed only while the flag is true. Clearing it in onDismissDialog
            // or selectComplaintOrganization removes the sheet from composition.
            if (isDropdownOpen.value) {
                // The sheet receives the current id, and logout navigation is forwarded to it. On
                // selection, the caller's callback runs before the flag is cleared, so the chosen
                // item is delivered before the sheet leaves composition.
                SelectComplaintOrganizationBottomSheetScreen(
                    selectedComplaintOrganizationID = complaintOrganizationId ?: "",
                    onDismissDialog = { isDropdownOpen.value = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectComplaintOrganization = { organization ->
                        onComplaintOrganizationEntered(organization)
                        isDropdownOpen.value = false
                    },
                )
            }
            // Adds an 8dp gap between the organization field and the description field.
            Spacer(Modifier.height(8.dp))
            // The text lives in the caller's TextFieldState and is edited in place. MultiLine(3,
            // 4) keeps the field between three and four lines tall. The IME shows Next, but its
            // action only hides the keyboard.
            InputFieldStateMelnoTia(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                state = createProblemDescriptionInputState,
                label = R.string.riws_problem_description,
                fontSize = 12.sp,
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                lineLimits = TextFieldLineLimits.MultiLine(3, 4),
                onKeyboardAction = { keyboardController?.hide() },
                isError = isProblemDescriptionError,
            )
            // Adds a 16dp gap before the upload card.
            Spacer(Modifier.height(16.dp))
            // The border, the clip and the card shape all use 16dp corners, so the outline, the
            // clipped content and the background share one edge. surfaceBase sets this card apart
            // from the outer surfaceCard.
            Card(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .border(
                            width = 2.dp,
                            color = LocalAppColorScheme.current.borderDefault,
                            shape = RoundedCornerShape(16.dp),
                        ).clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceBase),
            ) {
                // The file list, processing flag, limit and both file callbacks are passed through
                // unchanged. This section never reads or edits selectedFiles itself.
                DocumentUploadContent(
                    selectedFiles = selectedFiles,
                    isProcessing = isProcessing,
                    maxFileCount = maxFileCount,
                    launchFileLauncher = launchFileLauncher,
                    removeFileFromUploadList = removeFileFromUploadList,
                )
            }
        }
    }
}
