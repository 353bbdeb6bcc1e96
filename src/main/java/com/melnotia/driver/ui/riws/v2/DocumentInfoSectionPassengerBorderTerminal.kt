/*
 * Draws a rounded card with a title and three read-only picker fields (subtitle, province,
 * cooperative). Each field opens its own bottom sheet when it is clicked or pressed. A choice made
 * in a sheet goes to the caller's callback, and then the sheet closes. Each sheet's open flag
 * lives in a remembered local boolean. The displayed texts and selected ids are owned by the
 * caller and passed back in on recomposition. The caller's provinceId also goes to the cooperative
 * sheet, so the province chosen earlier reaches the company picker.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driver.ui.riws.dialogs.SelectCTBSubTitleBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectCompaniesBottomSheetScreen
import com.melnotia.driver.ui.riws.dialogs.SelectProvinceBottomSheetScreen
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

/**
 * Preview wrapper that renders the section inside the app theme, using the first
 * ComplaintDriverType entry, empty ids, default InputWrappers and no-op callbacks.
 */
@Composable
fun DocumentInfoSectionFreighterBorderTerminalPassengerBorderTerminalPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        DocumentInfoSectionPassengerBorderTerminal(
            driverType = ComplaintDriverType.entries.first(),
            companyFilterTitleId = "",
            subTitleLabel = InputWrapper(),
            createSubTitleId = null,
            onSubTitleEntered = {},
            provinceLabel = InputWrapper(),
            provinceId = "",
            onProvinceEntered = {},
            bearingLabel = InputWrapper(),
            onCooperativeEntered = {},
            navigateToLogOutDialogScreen = {},
        )
    }
}

/**
 * Stateless towards its data: labels and ids come from the caller, who must update them inside the
 * on...Entered callbacks for a choice to show. Only the open or closed state of each sheet is held
 * here, in remember, so it survives recomposition but not leaving the composition.
 */
@Composable
fun DocumentInfoSectionPassengerBorderTerminal(
    modifier: Modifier = Modifier,
    driverType: ComplaintDriverType,

    companyFilterTitleId: String,

    subTitleLabel: InputWrapper,
    createSubTitleId: String?,
    onSubTitleEntered: (ResponseCTBSubTitlesItem) -> Unit,

    provinceLabel: InputWrapper,
    provinceId: String,
    onProvinceEntered: (provinceListItem: ProvinceDTOValueItem) -> Unit,

    bearingLabel: InputWrapper,
    onCooperativeEntered: (ResponseComplaints141CompaniesItem) -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    // The card fills the available width and takes its background from the current app color
    // scheme, so it follows theme changes.
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DetailsInfoTitle(
                title = stringResource(R.string.riws_info_title),
                color = LocalAppColorScheme.current.accent01Primary
            )
            //sub title bottom sheet
            val isExpandedSubTitle = remember { mutableStateOf(false) }
            // The interaction source is remembered so the same instance is shared by the field and
            // the pressed-state collector below across recompositions.
            val interactionSourceSubTitle = remember { MutableInteractionSource() }
            // Becomes true while a press is in progress on the field and false when it ends.
            val isPressedSubTitle by interactionSourceSubTitle.collectIsPressedAsState()
            // Keyed on the pressed state, so the effect restarts on every press start and end but
            // acts only on the start. The sheet therefore opens on a press as well as through
            // onClick, and setting the flag to true twice has no extra effect.
            LaunchedEffect(isPressedSubTitle) {
                if (isPressedSubTitle) {
                    isExpandedSubTitle.value = true
                }
            }

            // The trailing lambda is empty and readOnly is true, so the field accepts no typed
            // text and shows subTitleLabel as given.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_subtitle,
                icon = CoreR.drawable.ic_angle_down,
                inputWrapper = subTitleLabel,
                readOnly = true, onClick = {
                    isExpandedSubTitle.value = true
                },
                interactionSource = interactionSourceSubTitle,
            ) { }
            // The sheet exists only while the flag is true, so dismissing it or picking an item
            // removes it from the composition.
            if (isExpandedSubTitle.value) {
                // The title id is fixed to "3" whatever driverType is. A null createSubTitleId is
                // sent as an empty string, so the sheet receives no selected subtitle.
                SelectCTBSubTitleBottomSheetScreen(
                    fleetOrDriverType = driverType.id,
                    selectedTitleID = "3",
                    selectedSubTitleID = createSubTitleId ?: "",
                    onDismissDialog = {
                        isExpandedSubTitle.value = false
                    },
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
                ) {
                    // The caller is notified before the flag is cleared, so the new subtitle is
                    // handed over even though the sheet closes in the same pass.
                    onSubTitleEntered(it)
                    isExpandedSubTitle.value = false
                }
            }
            //sub title bottom sheet
            Spacer(modifier = Modifier.height(8.dp))
            //province bottom sheet
            val isExpandedProvince = remember { mutableStateOf(false) }
            // Same press-to-open setup as the subtitle field, with its own source so the pressed
            // states of the fields stay independent.
            val interactionSourceProvince = remember { MutableInteractionSource() }
            val isPressedProvince by interactionSourceProvince.collectIsPressedAsState()
            LaunchedEffect(isPressedProvince) {
                if (isPressedProvince) {
                    isExpandedProvince.value = true
                }
            }

            // Shows provinceLabel read-only, and opening it works the same way as for the subtitle
            // field.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_province,
                icon = CoreR.drawable.ic_angle_down,
                inputWrapper = provinceLabel,
                readOnly = true, onClick = {
                    isExpandedProvince.value = true
                },
                interactionSource = interactionSourceProvince,
            ) { }
            // provinceId marks the current selection in the sheet. It is the caller's value, not
            // something tracked here.
            if (isExpandedProvince.value) {
                SelectProvinceBottomSheetScreen(
                    selectedProvinceID = provinceId,
                    onDismissDialog = {
                        isExpandedProvince.value = false
                    },
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
                ) {
                    // After the caller stores the new province, the next recomposition passes the
                    // new id to the cooperative sheet as well.
                    onProvinceEntered(it)
                    isExpandedProvince.value = false
                }
            }
            //province bottom sheet

            //cooperative bottom sheets
            val isExpandedCooperative = remember { mutableStateOf(false) }
            val interactionSourceCooperative = remember { MutableInteractionSource() }
            val isPressedCooperative by interactionSourceCooperative.collectIsPressedAsState()
            // Opens the cooperative sheet when a press starts, for the same reason as the other
            // two effects.
            LaunchedEffect(isPressedCooperative) {
                if (isPressedCooperative) {
                    isExpandedCooperative.value = true
                }
            }
            // Placed after the effect, so the 8dp gap sits between the province and cooperative
            // fields.
            Spacer(modifier = Modifier.height(8.dp))

            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_cooperative,
                icon = CoreR.drawable.ic_angle_down,
                inputWrapper = bearingLabel,
                readOnly = true, onClick = {
                    isExpandedCooperative.value = true
                },
                interactionSource = interactionSourceCooperative,
            ) { }
            // The cooperative sheet is created only while its flag is set.
            if (isExpandedCooperative.value) {
                // The current choice is identified by the displayed name,
                // bearingLabel.inputString, not by an id. The list is queried with driverType,
                // companyFilterTitleId and the current provinceId. If no province has been chosen
                // yet, whatever the caller holds, for example "", is sent.
                SelectCompaniesBottomSheetScreen(
                    driverType = driverType,
                    selectedItemName = bearingLabel.inputString,
                    titleId = companyFilterTitleId,
                    provinceId = provinceId,
                    onDismissDialog = {
                        isExpandedCooperative.value = false
                    },
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
                ) {
                    // The caller gets the chosen company, and then the sheet closes. The caller is
                    // expected to update bearingLabel so the field shows the new name.
                    onCooperativeEntered(it)
                    isExpandedCooperative.value = false
                }
            }
            //cooperative bottom sheets
        }
    }
}
