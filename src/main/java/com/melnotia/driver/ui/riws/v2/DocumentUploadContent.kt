/*
 * Renders the attachment area of a document upload step. It shows a two-column flow of the files
 * already picked, a small spinner while processing, and a tappable add-documents prompt. The list
 * and flags belong to the caller. This composable only reads them and reports taps through the two
 * callbacks, so adding and removing files happen outside it. Because the list is snapshot state,
 * any change the caller makes to it recomposes this content.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R as DriverR

/**
 * maxFileCount caps how many files the prompt will invite; a value of zero or less hides the
 * prompt from the start.
 */
@Composable
fun DocumentUploadContent(
    selectedFiles: SnapshotStateList<FileObject>,
    isProcessing: Boolean,
    maxFileCount: Int,
    launchFileLauncher: () -> Unit,
    removeFileFromUploadList: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp)
    ) {
        // With no files selected, the flow row is left out entirely, so it adds no padding or
        // empty space above the prompt.
        if (selectedFiles.isNotEmpty()) {
            // Items wrap two per row, so three files give one row of two and one row of one, with
            // 16dp gaps both ways.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                maxItemsInEachRow = 2,
            ) {
                // Each delete tap passes the file's id rather than its position, so the caller
                // removes the entry by matching ids.
                selectedFiles.forEach { fileObject ->
                    FileItem(
                        fileObject = fileObject,
                        onDelete = {
                            removeFileFromUploadList(fileObject.id)
                        }
                    )
                }
            }
        }
        // The spinner is added alongside the list and the prompt rather than replacing them, so
        // both stay visible while processing runs.
        if (isProcessing) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The add-documents button is shown only while more files may be attached
        if (selectedFiles.size < maxFileCount) {
            // The whole full-width column is the tap target for the launcher. With maxFileCount 5,
            // four files keep it shown, and a fifth file hides it because 5 < 5 is false.
            Column(modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = launchFileLauncher),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Clip comes before background so the fill is circular, and padding after size
                // leaves a 30dp glyph inside the 48dp circle.
                Icon(
                    painter = painterResource(CoreR.drawable.ic_141_upload_file),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceCard)
                        .size(48.dp)
                        .padding(9.dp),
                    tint = LocalAppColorScheme.current.grayText
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The title at 14sp and the description at 10sp both take their colors from the
                // app color scheme rather than the Material theme.
                labelW700MelnoTia(
                    text = stringResource(DriverR.string.riws_add_documents_title),
                    maxFontSize = 14.sp,
                    colorText = LocalAppColorScheme.current.textSecondary
                )
                Spacer(modifier = Modifier.height(4.dp))
                labelW600MelnoTia(
                    text = stringResource(DriverR.string.riws_add_documents_description),
                    maxFontSize = 10.sp,
                    colorText = LocalAppColorScheme.current.grayText
                )
            }
        }
    }
}
