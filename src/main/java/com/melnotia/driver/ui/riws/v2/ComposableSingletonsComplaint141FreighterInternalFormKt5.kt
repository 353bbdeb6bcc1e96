package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.melnotia.core.data.classes.FileObject

internal object ComposableSingletonsComplaint141FreighterInternalFormKt5 {
    /**
     * Upload is idle and no error is set, so only the description and the remembered image list
     * hold state.
     */
    val `lambda-13`: @Composable () -> Unit = {
        ComplaintDescriptionSection(
            description = remember { TextFieldState() },
            onDescriptionChange = null,
            images = remember {
                // Two sample JPEG entries with the same uri and sizes of 1200 and 800, filling 2
                // of the 4 slots set by maxImages.
                mutableStateListOf(
                    FileObject(name = "image1", uri = "6464646565965623", mimeType = "image/jpeg", size = 1200L),
                    FileObject(name = "image2", uri = "6464646565965623", mimeType = "image/jpeg", size = 800L)
                )
            },
            imagesError = null,
            isUploading = false,
            maxImages = 4,
            onUploadClick = { },
            onRemoveImage = { it -> },
        )
    }
}
