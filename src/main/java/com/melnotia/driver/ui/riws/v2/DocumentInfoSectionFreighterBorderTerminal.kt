/*
 * Shows a card with three read-only picker fields (subtitle, province and bearing), each of which
 * opens its own bottom sheet for choosing a value. Each field keeps a remembered Boolean flag. A
 * press or click sets it, the sheet is composed only while it is true, and choosing an item passes
 * the item to the caller's callback and then clears the flag. The caller owns the chosen values
 * and feeds them back as InputWrapper labels and ids, so the shown text changes only when the
 * caller updates those parameters. The bearing sheet is filtered by provinceId and
 * companyFilterTitleId, so what it lists depends on the province chosen before it.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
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
import com.melnotia.driversinquiryapp.core.R.drawable
import com.melnotia.driversinquiryapp.driver.R

/**
 * Stateless about the selections themselves: the only local state is the three sheet-visibility
 * flags, so the caller must store each picked item and pass back the matching label or id.
 */
@Composable
fun DocumentInfoSectionFreighterBorderTerminal(
    modifier: Modifier = Modifier,
    driverType: ComplaintDriverType,
    companyFilterTitleId: String,

    subTitleLabel:InputWrapper,
    createSubTitleId: String?,
    onSubTitleEntered: (subtitles: ResponseCTBSubTitlesItem) -> Unit,

    provinceLabel: InputWrapper,
    provinceId: String,
    onProvinceEntered: (province: ProvinceDTOValueItem) -> Unit,

    bearingLabel: InputWrapper,
    onBearingEntered: (bearing: ResponseComplaints141CompaniesItem) -> Unit,

    navigateToLogOutDialogScreen: () -> Unit,
) {
    // Takes the full available width, with 24dp corners and the card surface color from the app
    // color scheme.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section heading drawn in the primary accent color above the three pickers.
            DetailsInfoTitle(
                title = stringResource(id = R.string.riws_info_title),
                color = LocalAppColorScheme.current.accent01Primary
            )
            //region sub title
            var subTitlesDialogState by remember { mutableStateOf(false) }
            // A tap can open the sheet through onClick as well as through this press
            // source. Both set the same flag, so firing both still opens one sheet.
            val subTitleInteractionSource = remember { MutableInteractionSource() }
            // Turns press interactions into a Boolean state that is true while a press is held and
            // false again on release or cancel.
            val isSubTitlePressed by subTitleInteractionSource.collectIsPressedAsState()
            // A press on the read-only field opens the selection sheet
            LaunchedEffect(isSubTitlePressed) {
                // Keyed on the press state, the effect only ever sets the flag to true, so
                // releasing the press leaves the sheet open; only dismissing the sheet or picking
                // an item clears it.
                if (isSubTitlePressed) subTitlesDialogState = true
            }

            // onValueChange does nothing because the field is read-only. Its text comes only from
            // subTitleLabel, which changes after the caller handles onSubTitleEntered.
            InputFieldTrailIconMelnoTia(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_subtitle,
                icon = drawable.ic_angle_down,
                inputWrapper = subTitleLabel,
                onValueChange = {},
                readOnly = true,
                onClick = {
                    subTitlesDialogState = true
                },
                interactionSource = subTitleInteractionSource,
            ) {}

            // The sheet exists only while the flag is true; setting it to false removes the sheet
            // from composition.
            if (subTitlesDialogState)
                // A null createSubTitleId becomes an empty string, so the sheet always gets a
                // non-null selected id. On selection the callback runs before the flag is cleared,
                // so the caller sees the item before the sheet closes.
                SelectCTBSubTitleBottomSheetScreen(
                    fleetOrDriverType = driverType.id,
                    selectedTitleID = "1",
                    selectedSubTitleID = createSubTitleId ?: "",
                    onDismissDialog = { subTitlesDialogState = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectSubTitle = { item ->
                        onSubTitleEntered(item)
                        subTitlesDialogState = false
                    },
                )

            // 8dp gap between the subtitle and province fields.
            Spacer(modifier = Modifier.height(8.dp))

            //region province
            var provinceListDialogState by remember { mutableStateOf(false) }
            val provinceInteractionSource = remember { MutableInteractionSource() }
            // Uses the same press-to-open pattern as the subtitle field, with its own flag and
            // interaction source so the two sheets open independently.
            val isProvincePressed by provinceInteractionSource.collectIsPressedAsState()
            LaunchedEffect(isProvincePressed) {
                if (isProvincePressed) provinceListDialogState = true
            }

            InputFieldTrailIconMelnoTia(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_province,
                icon = drawable.ic_angle_down,
                inputWrapper = provinceLabel,
                onValueChange = {},
                readOnly = true,
                onClick = {
                    provinceListDialogState = true
                },
                interactionSource = provinceInteractionSource,
            ) {}
            if (provinceListDialogState)
                // Picking a province forwards the item through onProvinceEntered. The new
                // provinceId only reaches this composable when the caller passes it back, and the
                // bearing sheet then uses it.
                SelectProvinceBottomSheetScreen(
                    selectedProvinceID = provinceId ?: "",
                    onDismissDialog = { provinceListDialogState = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectProvince = { item ->
                        onProvinceEntered(item)
                        provinceListDialogState = false
                    },
                )


            //region bearing
            var bearingListDialogState by remember { mutableStateOf(false) }
            val bearingInteractionSource = remember { MutableInteractionSource() }
            // Press state for the bearing field; as with the others, a press only opens the sheet
            // and never closes it.
            val isBearingPressed by bearingInteractionSource.collectIsPressedAsState()
            LaunchedEffect(isBearingPressed) {
                if (isBearingPressed) bearingListDialogState = true
            }

            // 8dp gap between the province and bearing fields.
            Spacer(modifier = Modifier.height(8.dp))
            InputFieldTrailIconMelnoTia(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)),
                label = R.string.riws_bearing,
                icon = drawable.ic_angle_down,
                inputWrapper = bearingLabel,
                onValueChange = {},
                readOnly = true,
                onClick = {
                    bearingListDialogState = true
                },
                interactionSource = bearingInteractionSource,
            ) {}
            if (bearingListDialogState)
                // Companies are requested with the current provinceId and companyFilterTitleId, so
                // after a province change the next opening lists that province's companies. The
                // current choice is matched by name, using the label's inputString rather than an
                // id, and this code leaves bearingLabel unchanged when the province changes.
                SelectCompaniesBottomSheetScreen(
                    driverType = driverType,
                    selectedItemName = bearingLabel.inputString,
                    titleId = companyFilterTitleId,
                    provinceId = provinceId,
                    onDismissDialog = { bearingListDialogState = false },
                    navigateToLogOutDialogScreen = { navigateToLogOutDialogScreen() },
                    selectCompanies = { item ->
                        onBearingEntered(item)
                        bearingListDialogState = false
                    },
                )

        }
    }


}

/**
 * Renders the preview across font scales, screen sizes, light and dark modes and dynamic color
 * schemes.
 */
@PreviewFontScale
@PreviewScreenSizes
@PreviewLightDark
@PreviewDynamicColors
@Composable
fun DocumentInfoSectionFreighterInternalFreighterBorderTerminalPreview(
    modifier: Modifier = Modifier
) {
    // Applies only the app theme; the body is empty, so the preview draws no section content.
    DriversInquiryAppTheme {

    }
}
