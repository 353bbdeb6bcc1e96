/*
 * Shows a modal bottom sheet where the user picks one categorized subtitle item for a given
 * fleet-or-driver type. SelectTitleBottomSheetScreen triggers the load through the view model,
 * collects its list state and hands it to the stateless SelectTitleBottomSheet. That sheet shows a
 * retry screen, a loading list or the item list depending on the status. A tapped item is only
 * passed up through selectTitle, so the caller decides whether the sheet closes and which ID
 * counts as selected.
 */
package com.melnotia.driver.ui.riws.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.network.model.driver.riws.ResponseCFPCategorizedSubTitleItem
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectTitleBottomSheetViewModel
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun SelectTitleBottomSheetScreen(viewModel: SelectTitleBottomSheetViewModel = hiltViewModel(),
                                 fleetOrDriverType: Int, selectedTitleID: String,
                                 onDismiss: () -> Unit, navigateToLogOutDialogScreen: () -> Unit,
                                 selectTitle:(title: ResponseCFPCategorizedSubTitleItem) -> Unit) {

    // Collection follows the lifecycle, so state updates pause while the screen is below the
    // started state.
    val listUiState by viewModel.listUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, the fetch runs once when this composable enters composition and not on
    // recomposition, so a changed fleetOrDriverType is not picked up until it re-enters. For
    // example, type 2 is sent as the string "2".
    LaunchedEffect(key1 = Unit) {
        viewModel.getCFPCategorizeSubtitles(fleetOrDriverType.toString())
    }

    // The state is rebuilt from status and data, with a null list turned into an empty one via
    // orEmpty. Retry repeats the same fetch as the initial load.
    SelectTitleBottomSheet(listUiState = UIState(listUiState.status, listUiState.data.orEmpty()), selectedTitleID = selectedTitleID,
        onDismissDialog = onDismiss, navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        onRetryButtonClicked = {
            viewModel.getCFPCategorizeSubtitles(fleetOrDriverType.toString())
        }){titleItem ->
        selectTitle(titleItem)
    }
}

@Composable
fun SelectTitleBottomSheet(listUiState: UIState<List<ResponseCFPCategorizedSubTitleItem>>,
                           selectedTitleID: String, onDismissDialog: () -> Unit,
                           navigateToLogOutDialogScreen: () -> Unit, onRetryButtonClicked: () -> Unit,
                           selectTitle:(title: ResponseCFPCategorizedSubTitleItem) -> Unit){

    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val bottomSheetDialogState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe down or a tap outside calls onDismissDialog. Hiding the sheet depends on the caller
    // removing this composable.
    ModalBottomSheet(onDismissRequest = onDismissDialog, sheetState = bottomSheetDialogState,
        containerColor = LocalAppColorScheme.current.surfaceCard){
        Column(modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(Color.Transparent), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            BottomSheetDialogTitleComponent(title = stringResource(R.string.riws_title), onDismissDialog = onDismissDialog)
            Spacer(modifier = Modifier.height(18.dp))
            // Error and loading use AnimatedVisibility, so they fade in and out. Status holds a
            // single value, so at most one of them is visible at a time.
            AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                RetryRequestScreen(
                    onLogout = { navigateToLogOutDialogScreen() },
                    onRetry = { onRetryButtonClicked() })
            }
            AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                LoadingStateList()
            }
            // The list branch uses a plain if, so it appears and disappears without animation.
            if (listUiState.status == Status.SUCCESS){
                // Data is nullable in this signature, so it is still checked here even though the
                // screen wrapper never passes null.
                listUiState.data?.let {
                    LazyColumn {
                        itemsIndexed(items = it) { _, item ->
                            CheckBoxItemComponent(itemId = item.autoID, itemLabel = item.title, selectedItemID = selectedTitleID){
                                selectTitle(item)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the sheet in the app theme with a fixed success state and no-op callbacks, with the
 * first item's ID preselected.
 */
@Composable
fun SelectTitleBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme{
        val listItem = listOf(ResponseCFPCategorizedSubTitleItem(status = "", fleetOrDriverType = "", autoID = "c423aec7-0f77-4f9b-a38e-9ec9314f7c10", title = "اداره حمل و نقل و پایانه های استان کرمانشاه"), ResponseCFPCategorizedSubTitleItem(status = "", fleetOrDriverType = "", autoID = "3a5c093f-258c-41db-804d-c4e30e5e364e", title = "اداره حمل و نقل و پایانه های شهرستان هرسین"), ResponseCFPCategorizedSubTitleItem(status = "", fleetOrDriverType = "", autoID = "c423aec7-0f77-4f9b-a38e-9ec9314f7c10", title = "اداره حمل و نقل و پایانه های استان کردستان"), ResponseCFPCategorizedSubTitleItem(status = "", fleetOrDriverType = "", autoID = "3a5c093f-258c-41db-804d-c4e30e5e364e", title = "اداره حمل و نقل و پایانه های شهرستان سنندج"))
        // A success state is needed so the status check in the sheet renders the list branch.
        val state = UIState.success(listItem)
        SelectTitleBottomSheet(listUiState = state, selectedTitleID = "c423aec7-0f77-4f9b-a38e-9ec9314f7c10",
            onDismissDialog = { }, navigateToLogOutDialogScreen = { }, onRetryButtonClicked = { }){

        }
    }
}
