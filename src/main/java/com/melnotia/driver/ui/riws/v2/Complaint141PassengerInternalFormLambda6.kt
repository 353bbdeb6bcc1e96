package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

internal object Complaint141PassengerInternalFormLambda6 {
    @Composable
    operator fun invoke() {
        val inputWrapper = InputWrapper()
        val stateHolder = remember { TextFieldState() }
        // The remembered state list keeps its entries across recomposition and recomposes readers
        // when entries are added or removed. Both sample files share one id and differ only in
        // content, name and size (1200 vs 800).
        val attachmentHolder = remember {
            mutableStateListOf(
                FileObject(
                    base64String = "image1",
                    id = "6464646565965623",
                    fileName = "image1.jpg",
                    mimeType = "image/jpeg",
                    fileSize = 1200L,
                ),
                FileObject(
                    base64String = "image2",
                    id = "6464646565965623",
                    fileName = "image2.jpg",
                    mimeType = "image/jpeg",
                    fileSize = 800L,
                ),
            )
        }

        ComplaintDescriptionSectionPassengerInternal(
            complaintOrganizationId = "",
            complaintOrganizationLabel = inputWrapper,
            {},
            createProblemDescriptionInputState = stateHolder,
            null,
            selectedFiles = attachmentHolder,
            false,
            maxFileCount = 4,
            {},
            {},
            {},
        )
    }
}
