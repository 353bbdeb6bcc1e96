/*
 * Provides two upload pieces for complaint forms. AddFile is a full-width column whose whole area
 * calls launchFileLauncher. It shows a small spinner above its content while isProcessing is true.
 * UploadDocumentCard takes no click handler and shows the same upload icon with a title and outer
 * modifier set by the caller.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

/**
 * The add-documents area of a complaint form: a spinner while a picked file is processed and a
 * clickable column that opens the file picker.
 */
@Composable
fun AddFile(
    isProcessing: Boolean,
    launchFileLauncher: () -> Unit,
) {
    // clickable covers the whole column, so the spinner, icon and texts all open the picker. It
    // stays active while isProcessing is true.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = launchFileLauncher),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner is added above the content rather than replacing it, so everything below
        // moves down by 16.dp while a file is processed.
        if (isProcessing) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = MaterialTheme.colorScheme.primary)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // clip then background makes a 48.dp circle. The 9.dp padding on each side leaves a 30.dp
        // glyph, the same size as the icon in UploadDocumentCard.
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
        labelW700MelnoTia(
            text = stringResource(R.string.riws_add_documents_title),
            maxFontSize = 14.sp,
            colorText = LocalAppColorScheme.current.textSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The description is smaller (10.sp) and gray, below the 14.sp title.
        labelW600MelnoTia(
            text = stringResource(R.string.riws_add_documents_description),
            maxFontSize = 10.sp,
            colorText = LocalAppColorScheme.current.grayText
        )
    }
}

/**
 * A bordered card naming one kind of document to upload, with the upload icon above its title.
 */
@Composable
fun UploadDocumentCard(modifier: Modifier, title: String) {
    // The caller's modifier comes first, so its size or weight sets the card's bounds. The border
    // is applied before clip, so the clip only shapes the background and content after it.
    Column(
        modifier = modifier
            .border(2.dp, LocalAppColorScheme.current.borderDefault, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColorScheme.current.surfaceBase)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(CoreR.drawable.ic_141_upload_file),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = LocalAppColorScheme.current.grayText
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The title is the only part that varies between cards; the icon and styling are fixed.
        labelW700MelnoTia(
            text = title,
            maxFontSize = 14.sp,
            colorText = LocalAppColorScheme.current.textSecondary
        )
    }
}
