/*
 * Renders a card with three picker fields (subtitle, province and bearing). Each field opens its
 * own bottom sheet and reports the picked item back through a callback. The card keeps only
 * whether each sheet is open. The text shown in each field comes from the InputWrapper the caller
 * passes, so the caller must replace that wrapper after a callback for the choice to appear. The
 * province id passed in is also handed to the bearing sheet, so the province currently held by the
 * caller takes part in each bearing lookup.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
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

// Document information card of the freighter international complaint form, with its
// subtitle, province and bearing pickers, plus a preview.
@Composable
fun DocumentInfoSectionFreighterInternational(
    modifier : Modifier = Modifier,
    driverType : ComplaintDriverType,
    companyFilterTitleId : String,
    subTitleLabel : InputWrapper,
    createSubTitleId : String?,
    onSubTitleEntered : (ResponseCTBSubTitlesItem) -> Unit,
    provinceLabel : InputWrapper,
    provinceId : String,
    onProvinceEntered : (ProvinceDTOValueItem) -> Unit,
    bearingLabel : InputWrapper,
    onBearingEntered : (ResponseComplaints141CompaniesItem) -> Unit,
    navigateToLogOutDialogScreen : () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
        shape = RoundedCornerShape(24.dp)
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
            // Open flag for the subtitle sheet. remember keeps it across recompositions, but it
            // goes back to closed if this section leaves composition.
            var showSelectSubTitleBottomSheet by remember { mutableStateOf(false) }
            // The field is given this interaction source so that a press anywhere on it, not only
            // on the trailing icon, shows up as pressed state.
            val subTitleInteractionSource = remember { MutableInteractionSource() }
            val subTitleIsPressed by subTitleInteractionSource.collectIsPressedAsState()

            // Relaunches each time the pressed state flips, and only the flip to true opens the
            // sheet. For a tap, the press yields true and sets the flag. The release yields false
            // and leaves the flag set, so the sheet stays open until it is dismissed or something
            // is picked.
            LaunchedEffect(subTitleIsPressed) {
                if (subTitleIsPressed) showSelectSubTitleBottomSheet = true
            }
            // The empty onValueChange drops typed edits. The field's text changes only when the
            // caller passes a new subTitleLabel after onSubTitleEntered.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_subtitle,
                icon = CoreR.drawable.ic_angle_down,
                inputWrapper = subTitleLabel,
                onValueChange = { },
                enabled = true,
                onIconClick = {
                    showSelectSubTitleBottomSheet = true
                },
                interactionSource = subTitleInteractionSource,
            )

            if (showSelectSubTitleBottomSheet) {
                // The title id is the fixed string "2", not a parameter. A null createSubTitleId
                // is sent as an empty string. Picking a subtitle forwards it to the caller before
                // the sheet is closed, and dismissing closes it with no callback.
                SelectCTBSubTitleBottomSheetScreen(
                    fleetOrDriverType = driverType.id,
                    selectedTitleID = "2",
                    selectedSubTitleID = createSubTitleId ?: "",
                    onDismissDialog = { showSelectSubTitleBottomSheet = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectSubTitle = {
                        onSubTitleEntered(it)
                        showSelectSubTitleBottomSheet = false
                    }
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            // Province and bearing share this row. Each field takes weight 1f, so the two split
            // the width left after the 16.dp spacer equally.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Same open-on-press pattern as the subtitle field, with its own flag and
                // interaction source, so each sheet opens and closes on its own.
                var showSelectProvinceBottomSheet by remember { mutableStateOf(false) }
                val provinceInteractionSource = remember { MutableInteractionSource() }
                val provinceIsPressed by provinceInteractionSource.collectIsPressedAsState()
                LaunchedEffect(provinceIsPressed) {
                    if (provinceIsPressed) showSelectProvinceBottomSheet = true
                }
                // As with the subtitle, the shown province comes only from provinceLabel, which
                // the caller refreshes after onProvinceEntered.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_province,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = provinceLabel,
                    onValueChange = { },
                    enabled = true,
                    onIconClick = {
                        showSelectProvinceBottomSheet = true
                    },
                    interactionSource = provinceInteractionSource,
                )

                // Picking a province forwards it to onProvinceEntered and closes the sheet.
                // Dismissing closes it without a callback, so the previous province stays.
                if (showSelectProvinceBottomSheet) {
                    SelectProvinceBottomSheetScreen(
                        selectedProvinceID = provinceId ?: "",
                        onDismissDialog = { showSelectProvinceBottomSheet = false },
                        navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                        selectProvince = {
                            onProvinceEntered(it)
                            showSelectProvinceBottomSheet = false
                        }
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))
                // Open flag for the bearing sheet, kept apart from the province flag so that
                // opening one sheet never opens the other.
                var showSelectBearingBottomSheet by remember { mutableStateOf(false) }
                val bearingInteractionSource = remember { MutableInteractionSource() }
                val bearingIsPressed by bearingInteractionSource.collectIsPressedAsState()
                LaunchedEffect(bearingIsPressed) {
                    if (bearingIsPressed) showSelectBearingBottomSheet = true
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Typed text is ignored here too. The bearing shown is whatever bearingLabel
                // holds.
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                    label = R.string.riws_bearing,
                    icon = CoreR.drawable.ic_angle_down,
                    inputWrapper = bearingLabel,
                    onValueChange = { },
                    enabled = true,
                    onIconClick = {
                        showSelectBearingBottomSheet = true
                    },
                    interactionSource = bearingInteractionSource,
                )

                if (showSelectBearingBottomSheet) {
                    // The bearing sheet receives the current provinceId and companyFilterTitleId,
                    // so a province picked earlier is what it gets on its next opening. The
                    // current choice is passed by the text shown in the field,
                    // bearingLabel.inputString, not by an id.
                    SelectCompaniesBottomSheetScreen(
                        driverType = driverType,
                        selectedItemName = bearingLabel.inputString,
                        titleId = companyFilterTitleId,
                        provinceId = provinceId,
                        onDismissDialog = { showSelectBearingBottomSheet = false },
                        navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                        selectCompanies = {
                            onBearingEntered(it)
                            showSelectBearingBottomSheet = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Preview entry point found through its Preview annotation. It wraps an empty content block in the
 * app theme.
 */
@Composable
@Preview
fun DocumentInfoSectionFreighterInternalFreighterInternationalPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme { }
}
