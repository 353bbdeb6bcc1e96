package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

@Preview
@Composable
private fun ComplaintDescriptionSectionPreview() {
    // The two sample files are held in a remembered state list. They share a name and differ only
    // in content and size.
    val files = remember {
        androidx.compose.runtime.mutableStateListOf(
            FileObject(
                base64String = "image1",
                fileName = "6464646565965623",
                mimeType = "image/jpeg",
                fileSize = 1200
            ),
            FileObject(
                base64String = "image2",
                fileName = "6464646565965623",
                mimeType = "image/jpeg",
                fileSize = 800
            )
        )
    }
    // Two files are attached against a maxFileCount of 4. With no file size and no processing, the
    // preview shows the idle state.
    ComplaintDescriptionSectionPassengerBorderTerminal(
        complaintOrganizationId = "",
        complaintOrganizationLabel = InputWrapper(),
        onComplaintOrganizationEntered = remember { { _: ComplaintOrganizationValueItem -> } },
        createProblemDescriptionInputState = remember { androidx.compose.foundation.text.input.TextFieldState() },
        isProblemDescriptionError = null,
        selectedFiles = files,
        selectedFileSize = null,
        isProcessing = false,
        maxFileCount = 4,
        launchFileLauncher = remember { {} },
        removeFileFromUploadList = remember { { _: String -> } },
        navigateToLogOutDialogScreen = remember { {} })
}
