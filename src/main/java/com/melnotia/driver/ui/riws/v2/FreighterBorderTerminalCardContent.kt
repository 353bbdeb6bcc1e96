/*
 * Renders a card body that lists the files picked for upload, shows a small spinner while
 * processing, and offers a tappable area for adding files up to a limit. The class holds the file
 * list and two callbacks. Content reads the observable list, so adding or removing entries
 * recomposes the card. Deletions and picker launches go back to the owner through the lambdas.
 * Content is an extension on ColumnScope, so it can only be called inside a Column.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.Spacer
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
import com.melnotia.driversinquiryapp.driver.R

/**
 * Only selectedFiles is observable here; isProcessing and maxFileCount are plain values fixed at
 * construction, so the card reflects new values for them only when a new instance is created.
 */
class FreighterBorderTerminalCardContent(
    private val selectedFiles: SnapshotStateList<FileObject>,
    private val isProcessing: Boolean,
    private val maxFileCount: Int,
    private val launchFileLauncher: () -> Unit,
    private val removeFileFromUploadList: (String) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With an empty list the FlowRow is skipped entirely, so only the spinner and add area
            // can appear.
            if (selectedFiles.isNotEmpty()) {
                // Files wrap two per line, so five files lay out as rows of 2, 2 and 1, with 16dp
                // gaps both ways.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    maxItemsInEachRow = 2
                ) {
                    // Each item's delete callback captures that file's id, so removal goes by id,
                    // not by position in the list.
                    selectedFiles.forEach { fileObject ->
                        FileItem(
                            fileObject = fileObject,
                            onDelete = { removeFileFromUploadList(fileObject.id) }
                        )
                    }
                }
            }

            if (isProcessing) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.width(8.dp))
            }

            // Add button to attach more files
            if (selectedFiles.size < maxFileCount) {
                // The add area shows only while fewer files than maxFileCount are selected; with a
                // limit of 3 it appears at 0 to 2 files and vanishes at 3, and with a limit of 0
                // it never appears.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The whole full-width column is the tap target; this component only
                            // invokes the launcher and never adds to selectedFiles itself.
                            launchFileLauncher()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(8.dp))
                    // Modifier order matters: clip then background paints a 48dp circle, and
                    // padding applied after size insets the glyph by 9dp on each side, leaving
                    // 30dp for the icon.
                    Icon(
                        painter = painterResource(com.melnotia.driversinquiryapp.core.R.drawable.ic_141_upload_file),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(LocalAppColorScheme.current.surfaceCard)
                            .size(48.dp)
                            .padding(9.dp),
                        tint = LocalAppColorScheme.current.grayText
                    )

                    Spacer(Modifier.height(8.dp))
                    labelW700MelnoTia(
                        text = stringResource(R.string.riws_add_documents_title),
                        maxFontSize = 14.sp,
                        colorText = LocalAppColorScheme.current.textSecondary,
                    )
                    Spacer(Modifier.height(4.dp))
                    labelW600MelnoTia(
                        text = stringResource(R.string.riws_add_documents_description),
                        maxFontSize = 10.sp,
                        colorText = LocalAppColorScheme.current.grayText,
                    )
                }
            }
        }
    }
}
