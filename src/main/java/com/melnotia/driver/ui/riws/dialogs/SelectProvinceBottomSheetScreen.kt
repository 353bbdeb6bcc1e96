package com.melnotia.driver.ui.riws.dialogs

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectProvinceBottomSheetViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * Stateful entry point that connects the view model to SelectProvinceBottomSheet, so the sheet
 * itself depends only on its parameters and callbacks.
 */
@Composable
fun SelectProvinceBottomSheetScreen(
    model: SelectProvinceBottomSheetViewModel = hiltViewModel(),
    selectedProvinceID: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    selectProvince: (ProvinceDTOValueItem) -> Unit,
) {
    // Collection is tied to the lifecycle, so state updates stop reaching this composable while
    // the owner is below the started state.
    val listUiState by model.listUiState.collectAsStateWithLifecycle()
    // Keyed on Unit, the fetch runs once when the screen enters composition, not on every
    // recomposition; later reloads come only from the retry callback.
    LaunchedEffect(Unit) { model.getProvince() }
    // Null data is turned into an empty list before reaching the sheet, so a SUCCESS state without
    // data draws an empty list rather than nothing at all.
    SelectProvinceBottomSheet(
        listUiState = UIState(listUiState.status, listUiState.data.orEmpty()),
        selectedProvinceID = selectedProvinceID,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        onDismissDialog = onDismissDialog,
        onRetryButtonClicked = remember(model) { { model.getProvince() } },
        selectProvince = remember(selectProvince) { { province -> selectProvince(province) } }
    )
}

@Composable
fun SelectProvinceBottomSheet(
    listUiState: UIState<List<ProvinceDTOValueItem>>,
    selectedProvinceID: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectProvince: (ProvinceDTOValueItem) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe down or a tap outside the sheet calls onDismissDialog; the remembered wrapper keeps
    // one lambda instance while onDismissDialog stays the same.
    ModalBottomSheet(
        modifier = Modifier,
        sheetState = sheetState,
        onDismissRequest = remember(onDismissDialog) { { onDismissDialog() } },
        containerColor = localAppColorScheme.current.surfaceCard
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            BottomSheetDialogTitleComponent(
                title = stringResource(R.string.riws_province),
                onDismissDialog = onDismissDialog,
            )
            Spacer(modifier = Modifier.height(18.dp))
            // The error and loading views animate independently; since status holds one value,
            // only one is fully shown, though both can briefly overlap while one fades out and the
            // other fades in.
            AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                RetryRequestScreen(
                    onLogout = remember(navigateToLogOutDialogScreen) { { navigateToLogOutDialogScreen() } },
                    onRetry = remember(onRetryButtonClicked) { { onRetryButtonClicked() } }
                )
            }
            AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                LoadingStateList()
            }
            // The list appears without animation and only on SUCCESS; any other status leaves the
            // title plus whichever animated view applies.
            if (listUiState.status == Status.SUCCESS) {
                // Guards against a caller passing null data; with an empty list, nothing is drawn
                // below the title.
                listUiState.data?.let { list ->
                    LazyColumn(
                        content = remember(list, selectedProvinceID, selectProvince) {
                            {
                                // Each row gets the province id and the current
                                // selectedProvinceID; a click sends the whole
                                // ProvinceDTOValueItem, not only its id, to selectProvince. No key
                                // is given, so rows are tracked by position.
                                itemsIndexed(list) { _, province ->
                                    CheckBoxItemComponent(
                                        itemId = province.id,
                                        itemLabel = province.name,
                                        selectedItemID = selectedProvinceID,
                                        clickedItem = remember(
                                            selectProvince,
                                            province,
                                        ) { { selectProvince(province) } },
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }

    }
}

/**
 * The preview uses the fa locale, so string resources resolve for that locale when it renders.
 */
@Preview(locale = "fa")
@Composable
fun SelectProvinceBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
