/*
 * Shows one UploadDocumentCard inside DriversInquiryAppTheme, passing it a fresh Modifier and the
 * text "Camera".
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melnotia.core.designsystem.DriversInquiryAppTheme

@Composable
fun ComplaintDescriptionSectionPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        UploadDocumentCard(Modifier, "Camera")
    }
}
