/*
 * Shows a full-height bottom sheet that asks the driver to view fuel stations either as a list or
 * on a map. Each choice only calls its callback, and the sheet never hides itself, so the caller
 * decides what to open and when to stop showing the sheet.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.ShowFuelStationChooseComponent
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun FuelStationTypeDialogScreen(
    showAsListClicked: () -> Unit,
    showAsMapClicked: () -> Unit,
    onDismissDialog: () -> Unit,
) {

    // With both flags false, a back press or a tap on the scrim does not call onDismissRequest, so
    // the driver must choose an option or close it from the title.
    val modalBottomSheetProperties = ModalBottomSheetProperties(
        shouldDismissOnBackPress = false,
        shouldDismissOnClickOutside = false,
    )
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = { onDismissDialog() },
        modifier = Modifier,
        sheetState = modalBottomSheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
        properties = modalBottomSheetProperties
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title receives the same onDismissDialog, which gives the driver a close action
            // despite the disabled back and outside dismissal.
            BottomSheetDialogTitleComponent(
                title = stringResource(R.string.fuel_station_select_dialog_title),
                onDismissDialog = onDismissDialog,
            )

            Spacer(Modifier.height(32.dp))
            Column(modifier = Modifier.fillMaxWidth()) {

                // The two options differ only in label, icon and callback; neither clears the
                // sheet state, so the caller handles closing after a choice.
                ShowFuelStationChooseComponent(
                    itemLabel = stringResource(R.string.fuel_station_select_dialog_as_list),
                    itemIcon = R.drawable.ic_fuel_list,
                    clickedItem = { showAsListClicked() }
                )


                ShowFuelStationChooseComponent(
                    itemLabel = stringResource(R.string.fuel_station_select_dialog_as_map),
                    itemIcon = R.drawable.ic_fuel_map,
                    clickedItem = { showAsMapClicked() }
                )
            }
            Spacer(Modifier.height(16.dp))

        }
    }
}

/**
 * Renders the sheet inside DriversInquiryAppTheme with no-op callbacks so it can be inspected in
 * isolation.
 */
@Preview
@Composable
fun FuelStationTypeDialogScreenPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        FuelStationTypeDialogScreen(
            showAsListClicked = {},
            showAsMapClicked = {},
            onDismissDialog = {}
        )
    }

}
