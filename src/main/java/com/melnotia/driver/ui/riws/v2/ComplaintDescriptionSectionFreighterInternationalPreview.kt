/*
 * Shows an Android Studio preview of the app theme with no content inside it, drawn against a
 * black background.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.designsystem.DriversInquiryAppTheme

/**
 * 0xFF000000 is opaque black in ARGB, and showSystemUi draws the device's system bars around the
 * preview.
 */
@Preview(
    name = "Complaint are submitted response - DARK MODE",
    showSystemUi = true,
    showBackground = true,
    backgroundColor = 0xFF000000,
)
@Composable
fun ComplaintDescriptionSectionFreighterInternationalPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {

    }
}
