package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

internal object Complaint141PassengerLambda6 {

    @Composable
    fun invoke() {
        // All callbacks are no-ops, so the literal values always show. Picking a title never
        // changes "1234", since both callback arguments are ignored.
        DocumentInfoSectionPassengerInternal(
            driverType = ComplaintDriverType.PASSENGER,
            titleLabel = InputWrapper(),
            titleId = "1234",
            onTitleEntered = { _, _ -> },
            companyFilterTitleId = "3",
            subTitleLabel = InputWrapper(),
            createSubTitleId = "369",
            onSubTitleEntered = {},
            provinceLabel = InputWrapper(),
            provinceId = "369",
            onProvinceEntered = {},
            cooperativeLabel = InputWrapper(),
            onCooperativeEntered = {},
            navigateToLogOutDialogScreen = {},
        )
    }
}
