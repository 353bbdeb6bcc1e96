package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

/**
 * The freighter internal form's cargo card in its empty starting state (nothing picked, no
 * waybill number, no error), as shown by CargoInfoSectionFreighterInternalPreview.
 */
@Composable
fun CargoInfoSection() {
    CargoInfoSectionFreighterInternal(
        originLabel = InputWrapper(),
        onOriginEntered = {},
        destinationLabel = InputWrapper(),
        onDestinationEntered = {},
        wayBillDateLabel = InputWrapper(),
        datePickerWayBillDateOnConfirm = {},
        createWayBillNumberInputState = rememberTextFieldState(),
        isWayBillNumberError = null,
        navigateToLogOutDialogScreen = {},
    )
}

/**
 * The freighter internal form's document card (title, subtitle, province and bearing pickers) in
 * its empty starting state, as shown by DocumentInfoSectionFreighterInternalPreview.
 */
@Composable
fun ReceiptInfoSection() {
    DocumentInfoSectionFreighterInternal(
        driverType = ComplaintDriverType.FREIGHTER,
        companyFilterTitleId = "4",
        titleLabel = InputWrapper(),
        titleId = null,
        onTitleEntered = { _, _ -> },
        subTitleLabel = InputWrapper(),
        createSubTitleId = null,
        onSubTitleEntered = {},
        provinceLabel = InputWrapper(),
        provinceId = "",
        onProvinceEntered = {},
        bearingLabel = InputWrapper(),
        onBearingEntered = {},
        navigateToLogOutDialogScreen = {},
    )
}
