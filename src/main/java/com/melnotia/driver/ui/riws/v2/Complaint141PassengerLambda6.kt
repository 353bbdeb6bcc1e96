package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

internal object Complaint141PassengerLambda6 {

    @Composable
    fun invoke() {
        // All callbacks are no-ops, so the literal values always show. Typing in the document
        // number field never changes "1234", since both callback arguments are ignored.
        DocumentInfoSectionPassengerInternal(
            complaintTypeSelected = ComplaintDriverType.PASSENGER,
            complaintTypeWrapper = InputWrapper(),
            documentNumber = "1234",
            onDocumentNumberChanged = { _, _ -> },
            documentIssuer = "3",
            documentIssuerWrapper = InputWrapper(),
            documentType = "369",
            onSelectDocumentTypeClicked = {},
            documentDepartureCityWrapper = InputWrapper(),
            documentDepartureCity = "369",
            onSelectDocumentDepartureCityClicked = {},
            companyWrapper = InputWrapper(),
            onSelectCompanyClicked = {},
            onSelectDocumentIssuerClicked = {},
        )
    }
}
