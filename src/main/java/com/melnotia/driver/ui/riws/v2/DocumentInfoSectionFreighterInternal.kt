/*
 * Renders a rounded card with four read-only picker fields for title, subtitle, province and
 * bearing, each opening its own bottom-sheet selector. Every field keeps a remembered boolean that
 * a press on the field or a click on its trailing icon sets to true. While that flag is true the
 * matching sheet is composed, and either a selection or a dismissal sets it back to false. Picks
 * leave only through the callbacks, and the caller passes the current values back in as labels and
 * ids. The subtitle sheet is given the current titleId, and the company sheet is given the current
 * provinceId and companyFilterTitleId.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectCFPSubTitleBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectCompaniesBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectProvinceBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectTitleBottomSheetScreen
import com.melnotia.driversinquiryapp.driver.R

/**
 * Holds no selection state of its own apart from the four open flags. driverType.id goes to the
 * title and subtitle sheets, while the whole driverType goes to the company sheet.
 */
@Composable
fun DocumentInfoSectionFreighterInternal(
    modifier: Modifier = Modifier,
    driverType: ComplaintDriverType,
    companyFilterTitleId: String,
    titleLabel: InputWrapper,
    titleId: String?,
    onTitleEntered: (String, String) -> Unit,
    subTitleLabel: InputWrapper,
    createSubTitleId: String?,
    onSubTitleEntered: (ResponseCFPSubTitleItem) -> Unit,
    provinceLabel: InputWrapper,
    provinceId: String,
    onProvinceEntered: (ProvinceDTOValueItem) -> Unit,
    bearingLabel: InputWrapper,
    onBearingEntered: (ResponseComplaints141CompaniesItem) -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DetailsInfoTitle(
                title = stringResource(id = R.string.riws_info_title),
                color = localAppColorScheme.current.accent01Primary
            )

            // Despite its name, this flag only controls whether the title sheet is shown. remember
            // keeps it across recompositions, so the sheet stays open while the parent redraws.
            val loading = remember { mutableStateOf(false) }
            val interactionSource = remember { MutableInteractionSource() }
            // The field is read-only, so a press on its body is the only touch signal it gives.
            // collectIsPressedAsState turns that press into observable state.
            val isPressed by interactionSource.collectIsPressedAsState()
            // The effect restarts each time the press state flips, and it only acts on the start
            // of a press. A release (false) leaves the flag untouched, so the sheet stays open
            // after the finger lifts.
            LaunchedEffect(key1 = isPressed) {
                if (isPressed)
                    loading.value = true
            }
            // The same interactionSource must be passed here that feeds isPressed above; otherwise
            // a tap on the text area would not open the sheet.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_title,
                icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                inputWrapper = titleLabel,
                onValueChange = {},
                readOnly = true,
                onIconClick = {
                    loading.value = true
                },
                interactionSource = interactionSource
            )
            // Removing the sheet from composition is what closes it, so clearing the flag in
            // either callback below is enough to hide it.
            if (loading.value)
                // A null titleId is passed to the sheet as an empty string.
                SelectTitleBottomSheetScreen(
                    fleetOrDriverType = driverType.id,
                    selectedTitleID = titleId ?: "",
                    navigateToLogOutDialogScreen = {
                        navigateToLogOutDialogScreen()
                    },
                    onDismiss = {
                        loading.value = false
                    }
                ) {
                    // The picked item's autoID and title are forwarded as the id and display text.
                    // The flag is cleared afterwards, so the sheet closes once the caller has the
                    // value.
                    onTitleEntered(it.autoID, it.title)
                    loading.value = false
                }

            Spacer(modifier = Modifier.height(8.dp))
            // Each field has its own flag, interaction source and effect, so opening one sheet
            // does not open the others.
            val loading2 = remember { mutableStateOf(false) }
            val interactionSource2 = remember { MutableInteractionSource() }
            val isPressed2 by interactionSource2.collectIsPressedAsState()
            LaunchedEffect(key1 = isPressed2) {
                if (isPressed2)
                    loading2.value = true
            }
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_subtitle,
                icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                inputWrapper = subTitleLabel,
                onValueChange = {},
                readOnly = true,
                onIconClick = {
                    loading2.value = true
                },
                interactionSource = interactionSource2
            )
            if (loading2.value)
                // The subtitle sheet is given the current titleId as well as createSubTitleId, so
                // the choices it offers can depend on the title picked above it. Both ids fall
                // back to an empty string when null.
                SelectCFPSubTitleBottomSheetScreen(
                    fleetOrDriverType = driverType.id,
                    selectedTitleID = titleId ?: "",
                    selectedSubTitleID = createSubTitleId ?: "",
                    navigateToLogOutDialogScreen = {
                        navigateToLogOutDialogScreen()
                    },
                    onDismissDialog = {
                        loading2.value = false
                    }
                ) {
                    // The whole subtitle item is handed to the caller rather than split into id
                    // and text as the title is.
                    onSubTitleEntered(it)
                    loading2.value = false
                }


            Spacer(modifier = Modifier.height(8.dp))
            val loading3 = remember { mutableStateOf(false) }
            val interactionSource3 = remember { MutableInteractionSource() }
            val isPressed3 by interactionSource3.collectIsPressedAsState()
            LaunchedEffect(key1 = isPressed3) {
                if (isPressed3)
                    loading3.value = true
            }
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_province,
                icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                inputWrapper = provinceLabel,
                onValueChange = {},
                readOnly = true,
                onIconClick = {
                    loading3.value = true
                },
                interactionSource = interactionSource3
            )
            if (loading3.value)
                // Unlike the title and subtitle sheets, the province sheet takes no driver type.
                // It only needs the currently selected provinceId.
                SelectProvinceBottomSheetScreen(
                    selectedProvinceID = provinceId,
                    navigateToLogOutDialogScreen = {
                        navigateToLogOutDialogScreen()
                    },
                    onDismissDialog = {
                        loading3.value = false
                    }
                ) {
                    onProvinceEntered(it)
                    loading3.value = false
                }

            // These state holders emit no UI, so declaring them before the Spacer does not change
            // the layout order.
            val loading4 = remember { mutableStateOf(false) }
            val interactionSource4 = remember { MutableInteractionSource() }
            val isPressed4 by interactionSource4.collectIsPressedAsState()
            LaunchedEffect(key1 = isPressed4) {
                if (isPressed4)
                    loading4.value = true
            }
            Spacer(modifier = Modifier.height(8.dp))
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_bearing,
                icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                inputWrapper = bearingLabel,
                onValueChange = {},
                readOnly = true,
                onIconClick = {
                    loading4.value = true
                },
                interactionSource = interactionSource4
            )
            if (loading4.value)
                // The company sheet marks its current choice by name, using
                // bearingLabel.inputString instead of an id. It filters with companyFilterTitleId
                // and the current provinceId, so it depends on the province picked in the field
                // above.
                SelectCompaniesBottomSheetScreen(
                    driverType = driverType,
                    selectedItemName = bearingLabel.inputString,
                    titleId = companyFilterTitleId,
                    provinceId = provinceId,
                    navigateToLogOutDialogScreen = {
                        navigateToLogOutDialogScreen()
                    },
                    onDismissDialog = {
                        loading4.value = false
                    }
                ) {
                    // The picked company item goes to the caller unchanged, and then the sheet
                    // closes.
                    onBearingEntered(it)
                    loading4.value = false
                }
        }
    }
}

/**
 * Preview entry point for the design tool. It renders ReceiptInfoSection inside
 * DriversInquiryAppTheme, so themed composables get the app theme.
 */
@Composable
@Preview
fun DocumentInfoSectionFreighterInternalPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        ReceiptInfoSection()
    }
}
