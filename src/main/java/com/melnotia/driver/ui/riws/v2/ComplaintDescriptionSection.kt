/*
 * Renders a Compose card with a problem-description text field above an attachment panel listing
 * the chosen files. The caller owns all state: it supplies the TextFieldState and the
 * SnapshotStateList of files, and it changes them through the launchFileLauncher and
 * removeFileFromUploadList callbacks. This code only reads that state and never edits the list
 * itself. Control passes from ComplaintDescriptionSection to
 * ComplaintDescriptionSectionCardContent, then to SelectedFilesList, which shows AddFile while no
 * files are chosen and a row of FileItem entries once at least one exists. Because the list is
 * snapshot state, reading its size here recomposes the panel whenever the caller adds or removes a
 * file.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.driver.ui.riws.dialogs.component.FileItem
import com.melnotia.driversinquiryapp.driver.R

// Part of the complaint form screen: the problem description section, which holds
// the description input field and the attachment card with its file list.
@Composable
fun ComplaintDescriptionSection(
    createProblemDescriptionInputState: TextFieldState,
    isProblemDescriptionError: Int?,
    selectedFiles: SnapshotStateList<FileObject>,
    problemDescriptionErrorId: Int?,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (String) -> Unit
) {
    // Read once and captured by the keyboard-action lambda below. It can be null when no software
    // keyboard controller is available, hence the safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            DetailsInfoTitle(
                stringResource(R.string.riws_complaint_description),
                LocalAppColorScheme.current.primary
            )
            // The error value is passed through as the caller's nullable Int. Line limits keep the
            // field between 3 and 4 lines tall, so longer text scrolls inside it instead of
            // growing the card.
            InputFieldStateMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                state = createProblemDescriptionInputState,
                label = R.string.riws_problem_description,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onKeyboardAction = remember(keyboardController) {
                    { keyboardController?.hide() }
                },
                fontSize = 12.sp,
                lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 3, maxHeightInLines = 4),
                isError = isProblemDescriptionError
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The border is applied before the clip, using the same 16.dp shape, so the outline
            // follows the rounded corners.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(2.dp,LocalAppColorScheme.current.borderDefault, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceBase)
            ) {
                // The attachment callbacks are forwarded unchanged, so file selection and removal
                // remain the caller's responsibility.
                ComplaintDescriptionSectionCardContent(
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

/**
 * Lays out the attachment panel: a header row in the primary colour with the rules text, then the
 * selected-files area below it.
 */
@Composable
private fun ComplaintDescriptionSectionCardContent(
    selectedFiles: SnapshotStateList<FileObject>,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (String) -> Unit
) {
    Column(zeroPaddingModifier()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clipToBounds()
                .background(color = LocalAppColorScheme.current.primary)
                .padding(all = 8.dp)
        ) {
            Image(
                modifier = Modifier.padding(end = 8.dp),
                painter = painterResource(R.drawable.ic_defense),
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(LocalAppColorScheme.current.textOnBrand)
            )
            Column {
                DetailSectionHeader(text = stringResource(R.string.riws_rules_files_title))
                // maxFileCount fills the string's format argument, so the rules text always
                // matches the limit shown in the counter below.
                DetailContent(
                    text = stringResource(R.string.riws_rules_files_content, maxFileCount),
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            SelectedFilesList(
                selectedFiles = selectedFiles,
                isProcessing = isProcessing,
                launchFileLauncher = launchFileLauncher,
                removeFile = removeFileFromUploadList,
                maxFileCount = maxFileCount
            )
        }
    }
}

/**
 * Shows an "n of max" counter, then a fixed-height area that holds either the add-file control or
 * the file rows, depending on how many files are chosen.
 */
@Composable
private fun SelectedFilesList(
    selectedFiles: SnapshotStateList<FileObject>,
    isProcessing: Boolean,
    launchFileLauncher: () -> Unit,
    removeFile: (String) -> Unit,
    maxFileCount: Int
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_upload),
            contentDescription = null,
            tint = LocalAppColorScheme.current.primary,
            modifier = Modifier.size(13.dp)
        )
        // The width works out to 10.dp, that is 8.dp plus 2.dp.
        Spacer(modifier = Modifier.width(8.dp.plus(2.dp)))
        // Formatted with the current count and the limit; for example, 2 chosen files with a limit
        // of 5 supply the arguments 2 and 5. Reading selectedFiles.size here recomposes the text
        // on every add or remove.
        Text(
            text = stringResource(
                R.string.riws_selected_files,
                selectedFiles.size,
                maxFileCount
            ),
            color = LocalAppColorScheme.current.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    // The height is fixed at 120.dp and the column scrolls vertically, so a long file list scrolls
    // instead of pushing the card taller.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The animation runs only when the count changes, not when a file's contents change. New
        // content slides in from the right edge by its full width while the old content slides out
        // to the left, and this is the same for adds and removals.
        AnimatedContent(targetState = selectedFiles.size, transitionSpec = {
            slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
        }) { targetCount ->
            if (targetCount > 0) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The loop gives no explicit key, so each remember below is tied to the item's
                    // position in the list. Its file key rebuilds the state whenever a different
                    // object lands at that position.
                    selectedFiles.forEach { file ->
                        var fileItem by remember(file) { mutableStateOf(file) }
                        // Delete reports only the file's id. The caller must remove the matching
                        // entry from selectedFiles, which then updates the count and the
                        // animation.
                        FileItem(
                            fileObject = fileItem,
                            onDelete = {
                                removeFile(fileItem.id)
                            }
                        )
                    }
                }
            } else {
                // Shown only when the count is 0, so within this composable the add control and
                // the file rows never appear at the same time.
                AddFile(isProcessing = isProcessing, launchFileLauncher = launchFileLauncher)
            }
        }
    }
}
