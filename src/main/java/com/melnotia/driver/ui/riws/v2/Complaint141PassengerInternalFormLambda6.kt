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
        // when entries are added or removed. Both sample files share one faceId and differ only in
        // content and size (1200 vs 800).
        val attachmentHolder = remember {
            mutableStateListOf(
                FileObject(
                    img_Base64 = "image1",
                    faceId = "6464646565965623",
                    extension = "image/jpeg",
                    size = 1200L,
                ),
                FileObject(
                    img_Base64 = "image2",
                    faceId = "6464646565965623",
                    extension = "image/jpeg",
                    size = 800L,
                ),
            )
        }

        ComplaintDescriptionSectionPassengerInternal(
            description = "",
            inputWrapper = inputWrapper,
            {},
            descriptionState = stateHolder,
            null,
            attachmentsState = attachmentHolder,
            null,
            false,
            maxLength = 4,
            {},
            {},
            {},
        )
    }
}
