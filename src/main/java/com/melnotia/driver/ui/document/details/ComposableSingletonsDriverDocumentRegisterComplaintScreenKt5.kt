package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.melnotia.core.network.model.PassComplaintBaseData

/**
 * Appearance-only preview. issueGregorianDate is left empty to show how a blank value renders.
 */
@Preview
@Composable
fun RegisterComplaintSampleScreen() {
    // داده‌های نمونه (فقط ظاهر)
    val sampleSelectedIssue = PassComplaintBaseData(
        transferDocumentTrackingNumber = "123456987456321",
        issueGregorianDate = "", // خالی نمایش
        transferDocumentType = "Freighter",
        documentTypeEnum = "BOL",
        companyCode = "123456",
        companyName = "شرکت بین المللی"
    )

    // The stateless RegisterComplaintScreen is private to its file, so this goes through the
    // public wrapper, whose view model supplies the form state and violation types. Navigation
    // callbacks do nothing in the preview.
    DriverDocumentRegisterComplaintScreen(
        navController = rememberNavController(),
        navigateToLogOutDialogScreen = {},
        navigateUp = {},
        navigateToSupportScreen = {},
        details = sampleSelectedIssue
    )
}
