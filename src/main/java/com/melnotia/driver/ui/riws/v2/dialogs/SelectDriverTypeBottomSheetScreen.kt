/*
 * Shows a modal bottom sheet that lets the user pick one ComplaintDriverType from a list of radio
 * rows. The screen function forwards everything to the sheet function, which draws nothing unless
 * isVisible is true. The caller owns both the current choice and the visibility. A tap on a row
 * hands back the chosen type and its label, and any dismiss request goes to onDismissDialog, so
 * the caller decides when to hide the sheet.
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
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.RadioButtonItemComponent
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun SelectDriverTypeBottomSheetScreen(
    isVisible: Boolean,
    driverType: ComplaintDriverType,
    onDismissDialog: () -> Unit,
    selectDriverType: (ComplaintDriverType, Int) -> Unit,
) {
    // All arguments pass through unchanged; the wrapping lambda forwards the type and its label as
    // they arrive.
    SelectDriverTypeBottomSheet(
        isVisible,
        driverType,
        onDismissDialog,
        selectDriverType = { type, label ->
            selectDriverType(type, label)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectDriverTypeBottomSheet(
    isVisible: Boolean,
    driverType: ComplaintDriverType,
    onDismissDialog: () -> Unit,
    selectDriverType: (ComplaintDriverType, Int) -> Unit,
) {
    // The sheet is only composed while it should be shown
    if (isVisible) {
        // The state is remembered inside the visibility check, so it is discarded when the sheet
        // hides and starts fresh each time the sheet is shown again.
        val sheetState = rememberModalBottomSheetState()
        // A swipe-down or scrim tap only notifies the caller; the sheet stays composed until the
        // caller sets isVisible to false.
        ModalBottomSheet(
            onDismissRequest = { onDismissDialog() },
            modifier = Modifier,
            sheetState = sheetState,
            containerColor = LocalAppColorScheme.current.surfaceCard
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                BottomSheetDialogTitleComponent(
                    title = stringResource(R.string.riws_root_driver_type),
                    onDismissDialog = onDismissDialog
                )
                Spacer(modifier = Modifier.height(18.dp))
                LazyColumn {
                    // There is one row per enum entry, in declaration order, and the item index is
                    // ignored. Each row receives its own id plus driverType.id as the selected
                    // value. A click reports the type without closing the sheet.
                    itemsIndexed(ComplaintDriverType.entries) { _, type ->
                        RadioButtonItemComponent(
                            value = type.id,
                            index = type.label,
                            leadingIcon = type.description,
                            trailingIcon = type.icon,
                            selectedValue = driverType.id,
                            clickedItem = {
                                selectDriverType(type, type.label)
                            },
                            shape = RoundedCornerShape(20.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SelectDriverTypeBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
