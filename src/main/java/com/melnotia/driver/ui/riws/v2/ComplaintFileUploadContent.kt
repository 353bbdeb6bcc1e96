/*
 * Renders the attachment part of a complaint form. It shows a two-column flow of chosen files, an
 * optional small spinner, and a tappable upload prompt that appears only while fewer than
 * maxFileCount files are chosen. The class never changes the list itself: it reads it and passes
 * taps back through launchFileLauncher and removeFileFromUploadList, so the caller owns adding and
 * removing files. Because selectedFiles is a snapshot list, changes made by the caller redraw this
 * content, while isProcessing and maxFileCount stay fixed for each instance.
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
import com.melnotia.driversinquiryapp.driver.R

/**
 * If maxFileCount is zero or negative, the upload prompt never shows, because the size check below
 * can never pass.
 */
class ComplaintFileUploadContent(
    private val selectedFiles: SnapshotStateList<FileObject>,
    private val isProcessing: Boolean,
    private val maxFileCount: Int,
    private val launchFileLauncher: () -> Unit,
    private val removeFileFromUploadList: (String) -> Unit,
) {

    /**
     * As an operator, invoke lets an instance be drawn as content(scope) inside the caller's
     * column.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            // در صورتی که فایلی انتخاب شده باشد لیست آن‌ها را در صفحه نشان بده
            if (selectedFiles.isNotEmpty()) {
                // With at most two items per row, three files give one full row and a second row
                // holding the third file, with 16dp gaps between items both ways.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    maxItemsInEachRow = 2,
                ) {
                    selectedFiles.forEach { item ->
                        FileItem(item) {
                            // Only the file's id goes back to the caller, which removes the entry
                            // from the list; the snapshot list then redraws without that item.
                            removeFileFromUploadList(item.id)
                        }
                    }
                }
            }

            // The spinner depends only on the value given at construction, not on the file count,
            // so it shows alongside both the file list and the prompt.
            if (isProcessing) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp), color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // در صورتی که تعداد فایل‌های انتخاب شده کمتر از تعداد تعیین شده باشد
            if (selectedFiles.size < maxFileCount) {
                // یک ستون که با کلیک شدن، بازکننده فایل را باز می‌کند
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping only starts picking; new files reach this view only once the
                            // caller adds them to selectedFiles. For example, with maxFileCount 3
                            // and two files chosen, the prompt shows; after a third is added, 3 <
                            // 3 is false and the prompt disappears.
                            launchFileLauncher()
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // In the icon below, the modifiers clip and fill a circle first, then size it
                    // to 48dp and pad it by 9dp, so the glyph draws in a 30dp area inside the
                    // circle.
                    Spacer(modifier = Modifier.height(8.dp))
                    // آیکن آپلود فایل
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
                    // متن توضیح برای کاربر
                    labelW700MelnoTia(
                        text = stringResource(R.string.riws_add_documents_title),
                        maxFontSize = 14.sp,
                        colorText = LocalAppColorScheme.current.textSecondary
                    )
                    // The gap between title and description is half the 8dp gap used around the
                    // icon.
                    Spacer(modifier = Modifier.height(4.dp))
                    labelW600MelnoTia(
                        text = stringResource(R.string.riws_add_documents_description),
                        maxFontSize = 10.sp,
                        colorText = LocalAppColorScheme.current.grayText
                    )
                }
            }
        }
    }
}
