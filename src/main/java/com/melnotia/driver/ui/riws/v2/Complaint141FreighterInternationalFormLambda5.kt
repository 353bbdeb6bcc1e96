/*
 * Draws ComplaintDescriptionSectionFreighterInternational with an empty leading string, a new
 * InputWrapper and a remembered description text state. It also passes a remembered state list
 * holding two JPEG file entries and remembered callbacks that do nothing.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

@Suppress("detekt:FunctionNaming", "detekt:ktlint:standard:function-naming")
internal object `Complaint141FreighterInternationalFormLambda5` {
    @Composable
    operator fun invoke() {
        // Built outside remember, so a new wrapper is made on every recomposition.
        val wrapper = InputWrapper()
        val onCargoTypeSelected =
            remember {
                { _: ComplaintOrganizationValueItem -> }
            }
        val complaintDescription = remember { TextFieldState() }
        val attachedImages =
            remember {
                // mutableStateListOf makes additions to or removals from the list recompose its
                // readers, and remember keeps the same list across recompositions. Both entries
                // share one base64 content and differ only in name and size, 1200 and 800.
                mutableStateListOf(
                    FileObject(fileName = "image1", base64String = "6464646565965623", mimeType = "image/jpeg", fileSize = 1200L),
                    FileObject(fileName = "image2", base64String = "6464646565965623", mimeType = "image/jpeg", fileSize = 800L),
                )
            }
        val onAttachImages = remember { { } }
        val onUploadImages = remember { { _: String -> } }
        val onDeleteImageClick = remember { { } }
        ComplaintDescriptionSectionFreighterInternational(
            "",
            wrapper,
            onCargoTypeSelected,
            complaintDescription,
            null,
            attachedImages,
            null,
            false,
            4,
            onAttachImages,
            onUploadImages,
            onDeleteImageClick,
        )
    }
}
