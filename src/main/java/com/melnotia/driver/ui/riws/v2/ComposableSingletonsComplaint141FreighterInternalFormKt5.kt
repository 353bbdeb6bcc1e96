/*
 * Holds one composable lambda that shows ComplaintDescriptionSection in a fixed state: an empty
 * description field, no errors, no processing, two preset files, and callbacks that ignore what
 * they receive.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.melnotia.core.data.classes.FileObject

internal object ComposableSingletonsComplaint141FreighterInternalFormKt5 {
    /**
     * Each remember block runs only when the lambda enters composition, so the text state and the
     * file list keep their contents across recompositions; both are rebuilt only after the lambda
     * leaves composition and comes back.
     */
    val `lambda-13`: @Composable () -> Unit = {
        ComplaintDescriptionSection(
            createProblemDescriptionInputState = remember { TextFieldState() },
            isProblemDescriptionError = null,
            selectedFiles = remember {
                // Two sample JPEG entries with the same content and sizes of 1200 and 800, filling
                // 2 of the 4 slots set by maxFileCount.
                mutableStateListOf(
                    FileObject(fileName = "image1", base64String = "6464646565965623", mimeType = "image/jpeg", fileSize = 1200L),
                    FileObject(fileName = "image2", base64String = "6464646565965623", mimeType = "image/jpeg", fileSize = 800L)
                )
            },
            problemDescriptionErrorId = null,
            isProcessing = false,
            maxFileCount = 4,
            launchFileLauncher = { },
            removeFileFromUploadList = { _: String -> },
        )
    }
}
