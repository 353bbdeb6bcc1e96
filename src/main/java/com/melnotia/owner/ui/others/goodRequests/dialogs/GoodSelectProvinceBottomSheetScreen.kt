/*
 * Shows a modal bottom sheet where the user picks a province for a good. The outer composable
 * collects the view model's list state, asks the view model to load provinces for goodId, and
 * passes that state and the callbacks to a stateless sheet. The sheet shows a retry screen, a
 * loading list or a checkbox list, depending on the state's status. Retry runs the same load
 * again, and a row's clickedItem callback returns the whole item through selectProvince. The
 * choice is not stored here, so the caller must pass the chosen id back in as selectedProvinceID.
 */
package com.melnotia.owner.ui.others.goodRequests.dialogs

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driversinquiryapp.owner.R

/**
 * The model defaults to a Hilt-provided view model, so a caller can pass its own instance instead.
 */
@Composable
fun GoodSelectProvinceBottomSheetScreen(
    model: GoodSelectProvinceBottomSheetViewModel = hiltViewModel(),
    goodId: String,
    selectedProvinceID: String,
    onDismissDialog: () -> Unit,
    onConfirmLogOut: () -> Unit,
    selectProvince: (ResponseGoodDistributionAvailableProvincesItem) -> Unit,
) {
    // Lifecycle-aware collection pauses while the screen is below STARTED, so updates that arrive
    // then are seen only on return.
    val listUiState by model.listUiState.collectAsStateWithLifecycle()

    // call this api and change listUiState
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the load runs when the sheet enters composition and not again while it
        // stays; a new goodId alone does not start a reload.
        model.getProvince(
            id = goodId,
        )
    }
    SelectProvinceBottomSheet(
        listUiState = listUiState,
        selectedProvinceID = selectedProvinceID,
        onDismissDialog = onDismissDialog,
        onConfirmLogOut = onConfirmLogOut,
        onRetryButtonClicked = {
            model.getProvince(
                id = goodId,
            )
        },
        selectProvince = selectProvince,
    )
}

/**
 * Takes everything as parameters and holds no data of its own, so it can be driven by any UIState.
 */
@Composable
internal fun SelectProvinceBottomSheet(
    listUiState: UIState<List<ResponseGoodDistributionAvailableProvincesItem>?>,
    selectedProvinceID: String,
    onDismissDialog: () -> Unit,
    onConfirmLogOut: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectProvince: (ResponseGoodDistributionAvailableProvincesItem) -> Unit,
) {
    // Skipping the partial state opens the sheet fully expanded instead of at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        sheetState = sheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomSheetDialogTitleComponent(
                title = stringResource(R.string.good_request_select_province_btn),
                onDismissDialog = onDismissDialog,
            )
            Spacer(modifier = Modifier.height(18.dp))

            // Error and loading animate in and out, while success uses a plain if; a status other
            // than these three shows only the title.
            AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                RetryRequestScreen(
                    onLogout = onConfirmLogOut,
                    onRetry = onRetryButtonClicked,
                )
            }
            AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                LoadingStateList()
            }
            if (listUiState.status == Status.SUCCESS) {
                val items=listUiState.data
                // A SUCCESS state with null data renders nothing under the title, and an empty
                // list renders an empty column.
                if (items!=null) {
                    LazyColumn (

                    )  {

                        // Each row receives the same selectedProvinceID, so the component can
                        // compare it with item.id to mark the chosen row.
                        itemsIndexed(items) { _, item ->

                                CheckBoxItemComponent(
                                    itemId = item.id,
                                    itemLabel = item.name,
                                    selectedItemID = selectedProvinceID,
                                    clickedItem = {
                                        selectProvince(item)
                                    },
                                )

                        }
                    }
                }

            }


        }
    }
}

@Preview(
    name = "light",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
fun SelectProvinceBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme() {
        // Renders only the retry screen with its default arguments inside the app theme, not the
        // sheet itself.
        RetryRequestScreen()
    }
}
