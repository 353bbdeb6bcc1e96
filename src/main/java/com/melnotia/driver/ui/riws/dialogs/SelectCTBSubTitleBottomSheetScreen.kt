/*
 * Shows a modal bottom sheet where the user picks one sub-title belonging to an already chosen
 * title. The stateful screen collects the view model's sub-title list state, asks the view model
 * once to load sub-titles for the title id and the fleet or driver type, and hands a plain UIState
 * to the stateless sheet. The sheet shows a retry view on error, nothing while loading and a
 * checkbox list on success. With an empty title id, no request is made and a prompt is shown
 * instead. A chosen item goes back to the caller through selectSubTitle, and the sheet keeps no
 * selection of its own.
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
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectCTBSubTitleBottomSheetViewModel
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun SelectCTBSubTitleBottomSheetScreen(
    viewModel: SelectCTBSubTitleBottomSheetViewModel = hiltViewModel(),
    fleetOrDriverType: Int,
    selectedTitleID: String,
    selectedSubTitleID: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    selectSubTitle: (ResponseCTBSubTitlesItem) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes after, so the sheet can
    // miss nothing but intermediate values.
    val state = viewModel.subTitleListUIState.collectAsStateWithLifecycle()

    // Keyed on Unit, the load runs once per entry into composition; a new selectedTitleID passed
    // while the sheet stays shown does not trigger a new request.
    LaunchedEffect(key1 = Unit) {
        // An empty title id skips the request, matching the sheet's prompt branch.
        if (selectedTitleID.isNotEmpty())
            viewModel.getCTBSubtitles(
                selectedTitleID,
                fleetOrDriverType.toString()
            )
    }

    // Null list data becomes an empty list here, and the retry lambda repeats the same request
    // with the same title id and type.
    SelectCTBSubTitleBottomSheet(
        listUiState = UIState(state.value.status, state.value.data.orEmpty()),
        selectedTitleID = selectedTitleID,
        createSubTitleId = selectedSubTitleID,
        onDismissDialog = onDismissDialog,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        onRetryButtonClicked = {
            viewModel.getCTBSubtitles(
                selectedTitleID,
                fleetOrDriverType.toString()
            )
        },
        selectSubTitle = { selectSubTitle(it) })
}

@Composable
fun SelectCTBSubTitleBottomSheet(
    listUiState: UIState<List<ResponseCTBSubTitlesItem>>,
    selectedTitleID: String,
    createSubTitleId: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectSubTitle: (ResponseCTBSubTitlesItem) -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = { onDismissDialog() },
        sheetState = sheetState,
        containerColor = localAppColorScheme.current.surfaceCard
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.riws_subtitle),
                onDismissDialog = onDismissDialog)

            Spacer(modifier = Modifier.height(18.dp))

            // Uses the same empty check as the load step, so a list is shown only when a request
            // was made.
            if (selectedTitleID.isNotEmpty()) {
                AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                    RetryRequestScreen(
                        onLogout = { navigateToLogOutDialogScreen() },
                        onRetry = { onRetryButtonClicked() })
                }
                // The loading branch has no content, so nothing appears between the title and the
                // bottom while data loads.
                AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                }
                // A successful but empty list renders an empty LazyColumn with no message.
                if (listUiState.status == Status.SUCCESS) {
                    listUiState.data?.let {
                        // The marked row comes from createSubTitleId as passed in, so the mark
                        // changes only if the caller supplies a new id after selectSubTitle.
                        LazyColumn(content = {
                            itemsIndexed(it) { _, title ->
                                CheckBoxItemComponent(
                                    itemId = title.autoID,
                                    itemLabel = title.title,
                                    selectedItemID = createSubTitleId,
                                    clickedItem = { selectSubTitle(title) })
                            }
                        })
                    }
                }
            } else {
                labelW400MelnoTia(text = stringResource(R.string.riws_subtitle_must_select_title))
                // The spacer gives the prompt branch some height below the text.
                Spacer(modifier = Modifier.height(58.dp))
            }

        }
    }
}

@Preview
@Composable
fun SelectCTBSubTitleBottomSheetPreviewLight(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        // With an empty title id, this preview renders the prompt branch, so the LOADING status is
        // not shown.
        SelectCTBSubTitleBottomSheet(
            listUiState = UIState(status = Status.LOADING, data = emptyList()),
            selectedTitleID = "", createSubTitleId = "",
            onDismissDialog = {},
            navigateToLogOutDialogScreen = {},
            onRetryButtonClicked = {}, selectSubTitle = {})
    }
}
