package com.melnotia.driver.ui.document.details

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

/**
 * Appearance-only preview. security is left empty to show how a blank value renders.
 */
@Preview
@Composable
fun RegisterComplaintSampleScreen() {
    // داده‌های نمونه (فقط ظاهر)
    val sampleSelectedIssue = PassComplaintBaseData(
        bofNumber = "123456987456321",
        security = "", // خالی نمایش
        freightTypeTitle = "Freighter",
        freightId = "BOL",
        freightUnitSerial = "123456",
        workshopTitle = "شرکت بین المللی"
    )

    // Positional arguments, so keep them in line with RegisterComplaintScreen's parameter order.
    // UIState.none() shows the idle state. "1" matches the first violation type code, so that
    // entry appears selected. remember keeps the same TextFieldState across preview
    // recompositions, so typed text is not reset.
    RegisterComplaintScreen(
        {},
        UIState.none(),
        sampleSelectedIssue,
        "بارنامه",
        InputWrapper(),
        InputWrapper(),
        {},
        {},
        listOf(
            ComplaintViolationTypeValueItem(
                violationTypeCode = "1",
                description = "عنوان تخلف یک"
            ),
            ComplaintViolationTypeValueItem(
                violationTypeCode = "۲",
                description = "عنوان تخلف دو"
            )
        ),
        "1",
        {},
        remember { TextFieldState("") },
        {}
    )
}
