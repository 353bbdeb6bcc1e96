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
    // in URL and size.
    val files = remember {
        androidx.compose.runtime.mutableStateListOf(
            FileObject(
                imageUrl = "image1",
                name = "6464646565965623",
                mimeType = "image/jpeg",
                sizeKb = 1200
            ),
            FileObject(
                imageUrl = "image2",
                name = "6464646565965623",
                mimeType = "image/jpeg",
                sizeKb = 800
            )
        )
    }
    // Two files are attached against a maxFileCount of 4. With no audio file and no recording, the
    // preview shows the idle audio state.
    ComplaintDescriptionSectionPassengerBorderTerminal(
        description = "",
        problemTitle = InputWrapper<ComplaintOrganizationValueItem>(),
        onProblemTitleChanged = remember { {} },
        plateNumberState = remember { androidx.compose.foundation.text.input.TextFieldState() },
        onPlateNumberClick = null,
        attachedFiles = files,
        audioFile = null,
        isAudioRecording = false,
        maxFileCount = 4,
        onAudioRecordClick = remember { {} },
        onDescriptionChanged = remember { {} },
        onAddFileClick = remember { {} })
}
