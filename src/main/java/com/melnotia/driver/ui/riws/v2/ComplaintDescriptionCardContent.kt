/*
 * Draws the attachment part of the complaint description. It shows the chosen files as removable
 * items, two per row, a small spinner while a file is being processed, and a tappable add area
 * while the file limit has not been reached. It holds no state of its own: the file list, the
 * processing flag and the limit all come from the caller. Taps go back through launchFileLauncher
 * and removeFileFromUploadList, and the latter receives the file's id.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driver.ui.riws.dialogs.component.FileItem

/**
 * Lists the selected files, an optional progress indicator and the add-document area.
 */
@Composable
private fun ColumnScope.ComplaintDescriptionCardContent(
    selectedFiles: SnapshotStateList<FileObject>,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (String) -> Unit,
) {
    // Only vertical padding is set here; the FlowRow adds its own 8 dp side padding.
    Column(
        modifier = Modifier.padding(vertical = 16.dp)
    ) {
        // Skipping the FlowRow when the list is empty avoids an empty row and its padding.
        if (selectedFiles.isNotEmpty()) {
            // With at most two items per row, five files take three rows.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                maxItemsInEachRow = 2
            ) {
                // Each delete lambda is remembered with the callback and the file as keys, so a
                // FileItem keeps the same lambda across recompositions until either key changes. A
                // removal passes file.id, not the file's position in the list.
                selectedFiles.forEach { file ->
                    FileItem(
                        fileObject = file,
                        onDelete = remember(removeFileFromUploadList, file) {
                            { removeFileFromUploadList(file.id) }
                        }
                    )
                }
            }
        }
        // The spinner does not hide or disable the add area, which stays clickable while
        // processing.
        if (isProcessing) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The add area is shown only while fewer than maxFileCount files are selected. With a
        // limit of 3, two files keep it visible and a third hides it. A limit of 0 or less never
        // shows it.
        if (selectedFiles.size < maxFileCount) {
            // The whole column is the tap target, and it runs whichever picker the caller wired
            // into launchFileLauncher.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { launchFileLauncher() },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // contentDescription is null, so screen readers skip the icon and read the title
                // and description texts below it.
                Icon(
                    painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_141_upload_file),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceCard)
                        .size(48.dp)
                        .padding(9.dp),
                    tint = LocalAppColorScheme.current.grayText
                )
                Spacer(modifier = Modifier.height(8.dp))
                labelW700MelnoTia(
                    text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.riws_add_documents_title),
                    maxFontSize = 14.sp,
                    colorText = LocalAppColorScheme.current.textSecondary
                )
                Spacer(modifier = Modifier.height(4.dp))
                labelW600MelnoTia(
                    text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.riws_add_documents_description),
                    maxFontSize = 10.sp,
                    colorText = LocalAppColorScheme.current.grayText
                )
            }
        }
    }
}
