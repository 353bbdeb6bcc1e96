/*
 * Renders the complaint description section with fixed content: a comment input wrapper, a
 * tracking-code field and two in-memory images, passed with empty text, null values and no-op
 * callbacks to ComplaintDescriptionSectionFreighterBorderTerminal.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

@Composable
fun ComplaintDescriptionSectionContent() {
    val commentWrapper = InputWrapper()
    val trackingCode = remember { TextFieldState() }
    // The state list lets the callee observe adds and removals, and remember keeps it, with both
    // seeded images, across recompositions.
    val imageItems = remember {
        mutableStateListOf(
            FileObject(fileName = "6464646565965623", base64String = "image1", mimeType = "image/jpeg", fileSize = 1200),
            FileObject(fileName = "6464646565965623", base64String = "image2", mimeType = "image/jpeg", fileSize = 800),
        )
    }
    ComplaintDescriptionSectionFreighterBorderTerminal(
        "",
        commentWrapper,
        {},
        trackingCode,
        null,
        imageItems,
        null,
        false,
        4,
        {},
        {},
        {},
    )
}
