/*
 * Shows a modal bottom sheet for picking a subtitle under a title the caller has already chosen.
 * The stateful entry point collects the view model's subtitle list state and requests the list
 * once, but only when a title ID is present. It then passes that state and the callbacks to the
 * stateless sheet. The sheet shows a retry view on error, a checkbox list on success, or a prompt
 * to choose a title first when the title ID is empty. The chosen item, dismissal and logout are
 * all reported back to the caller through the callbacks.
 */
package com.melnotia.driver.ui.riws.dialogs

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
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectCFPSubTitleBottomSheetViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * Stateful wrapper that gets its view model from Hilt and connects the view model's state and
 * fetch calls to the stateless sheet below.
 */
@Composable
fun SelectCFPSubTitleBottomSheetScreen(
    viewModel: SelectCFPSubTitleBottomSheetViewModel = hiltViewModel(),
    fleetOrDriverType:Int,
    selectedTitleID:String,
    selectedSubTitleID:String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    selectSubTitle: (ResponseCFPSubTitleItem) -> Unit
){
    // The list state is collected only while the lifecycle is at least STARTED, so the sheet
    // redraws whenever the view model publishes a new state.
    val listSubTitleUIState by viewModel.subTitleListUIState.collectAsStateWithLifecycle()

    // The Unit key makes the fetch run once when the sheet enters composition; later changes to
    // selectedTitleID or fleetOrDriverType do not start a new fetch.
    LaunchedEffect(Unit) {
        // With an empty title ID no request is made, and the sheet shows the select-a-title prompt
        // instead of a list.
        if (selectedTitleID.isNotEmpty()) {
            viewModel.getCFPSubtitles(fleetOrDriverType.toString(), selectedTitleID)
        }
    }

    // The current subtitle ID is passed in as createSubTitleId, and retry sends the same type and
    // title ID as the first fetch.
    SelectCFPSubTitleBottomSheet(
        listUiState = listSubTitleUIState,
        selectedTitleID = selectedTitleID,
        createSubTitleId = selectedSubTitleID,
        onDismissDialog = onDismissDialog,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        onRetryButtonClicked = { viewModel.getCFPSubtitles(fleetOrDriverType.toString(), selectedTitleID) },
        selectSubTitle = { titleItem ->
            selectSubTitle.invoke(titleItem)
        }
    )
}

/**
 * Stateless sheet whose content depends only on listUiState.status, its data and whether
 * selectedTitleID is empty.
 */
@Composable
fun SelectCFPSubTitleBottomSheet(
    listUiState: UIState<List<ResponseCFPSubTitleItem>?>,
    selectedTitleID: String,
    createSubTitleId: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectSubTitle: (ResponseCFPSubTitleItem) -> Unit
) {
    // Skipping the partially expanded state makes the sheet open fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = { onDismissDialog.invoke() },
        modifier = Modifier,
        sheetState = bottomSheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard
    ) {
        Column(
            Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetDialogTitleComponent(
                title = stringResource(R.string.riws_subtitle),
                onDismissDialog = onDismissDialog
            )
            Spacer(Modifier.height(18.dp))
            if (selectedTitleID.isNotEmpty()) {
                // On ERROR the retry view lets the user either repeat the fetch or go to the
                // logout dialog.
                AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                    RetryRequestScreen(
                        onLogout = { navigateToLogOutDialogScreen.invoke() },
                        onRetry = { onRetryButtonClicked.invoke() }
                    )
                }
                AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                }
                // Items are drawn only on SUCCESS, and a null data list on SUCCESS draws nothing
                // below the title.
                if (listUiState.status == Status.SUCCESS) {
                    // Each row gets the item's autoID, its title and the current subtitle ID, and
                    // a click passes the whole item to selectSubTitle.
                    listUiState.data?.let { listResponseCFPTitle ->
                        LazyColumn(
                            content = {
                                itemsIndexed(listResponseCFPTitle) { index, item ->
                                    CheckBoxItemComponent(item.autoID, item.title, createSubTitleId) {
                                        selectSubTitle(item)
                                    }
                                }
                            }
                        )
                    }
                }
            } else {
                // When no title ID is given, the prompt and a fixed spacer take the list's place,
                // so the sheet keeps some height.
                labelW400MelnoTia(text = stringResource(R.string.riws_subtitle_must_select_title))
                Spacer(Modifier.height(58.dp))
            }
        }
    }
}

@Composable
@Preview
fun SelectCFPSubTitleBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
