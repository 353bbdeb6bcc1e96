/*
 * Shows a modal bottom sheet for picking a complaint transit type, with one radio row per enum
 * entry, filtered by driver type. The screen function only forwards its arguments to the sheet
 * function, which draws nothing unless isVisible is true. No choice is stored here. A tap reports
 * the item and its label through selectTransitType. The marked row comes from the transitType the
 * caller passes back in, so the caller owns both visibility and selection.
 */
package com.melnotia.driver.ui.riws.v2.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.RadioButtonItemComponent
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun SelectTransitTypeBottomSheetScreen(
    isVisible: Boolean,
    transitType: ComplaintTransitType,
    onDismissDialog: () -> Unit,
    selectTransitType: (ComplaintTransitType, Int) -> Unit,
    driverType: ComplaintDriverType,
) {
    // Arguments are passed on in the same order, so the two functions stay interchangeable.
    SelectTransitTypeBottomSheet(isVisible, transitType, onDismissDialog, selectTransitType, driverType)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectTransitTypeBottomSheet(
    isVisible: Boolean,
    transitType: ComplaintTransitType,
    onDismissDialog: () -> Unit,
    selectTransitType: (ComplaintTransitType, Int) -> Unit,
    driverType: ComplaintDriverType,
) {
    if (isVisible) {
        // The state is created inside the visibility check, so it is dropped each time the sheet
        // is hidden. skipPartiallyExpanded makes the sheet open fully rather than half-way.
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Swiping down or tapping outside only calls onDismissDialog. The sheet leaves the screen
        // once the caller passes isVisible as false.
        ModalBottomSheet(
            modifier = Modifier,
            sheetState = state,
            onDismissRequest = {
                onDismissDialog()
            },
            containerColor = LocalAppColorScheme.current.surfaceCard,
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The title's close action uses the same onDismissDialog, so both ways of closing
                // reach the caller by one path.
                BottomSheetDialogTitleComponent(
                    title = stringResource(R.string.riws_root_transit_type),
                    onDismissDialog = onDismissDialog
                )
                Spacer(modifier = Modifier.height(18.dp))
                LazyColumn {
                    // Rows follow the enum's declaration order, and the index parameter is not
                    // used. The unbraced if below guards only the radio row. A driver type other
                    // than FREIGHTER or PASSENGER therefore gets an empty list.
                    itemsIndexed(ComplaintTransitType.entries) { index, item ->
                        // International transit is only offered to freight drivers
                        if (driverType == ComplaintDriverType.FREIGHTER || (driverType == ComplaintDriverType.PASSENGER && item != ComplaintTransitType.INTERNATIONAL))
                        // A row shows as selected when its id equals transitType.id, so selection
                        // is matched by id, not by object.
                        RadioButtonItemComponent(
                            value = item.id,
                            index = item.label,
                            selectedValue = transitType.id,
                            clickedItem = {
                                selectTransitType(item, item.label)
                            },
                            shape = RoundedCornerShape(20.dp)
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun SelectTransitTypeBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The preview shows a passenger driver with INTERNAL selected, so the INTERNATIONAL row is
        // left out.
        SelectTransitTypeBottomSheetScreen(true, ComplaintTransitType.INTERNAL, {}, { _, _ -> }, ComplaintDriverType.PASSENGER)
    }
}
