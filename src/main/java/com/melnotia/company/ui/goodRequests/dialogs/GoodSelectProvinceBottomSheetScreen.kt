/*
 * Shows a bottom sheet where the user picks a province for a good. The stateful screen collects
 * the view model's province list state, asks for the list when it first appears and again on
 * retry, and passes that state to a stateless sheet. The sheet shows an error view, a loading view
 * or the province list, depending on the state's status. Selecting a province and dismissing the
 * sheet are handed back to the caller through callbacks, and logout from the error view goes to
 * the logout dialog callback. The preview draws the stateless sheet with dummy success data.
 */
package com.melnotia.company.ui.goodRequests.dialogs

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
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driversinquiryapp.company.R

@Composable
fun GoodSelectProvinceBottomSheetScreen(
    viewModel: GoodSelectProvinceBottomSheetViewModel = hiltViewModel(),
    goodId: String,
    selectedProvinceID:String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    selectProvince: (ResponseGoodDistributionAvailableProvincesItem) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet only follows state
    // updates while it is visible.
    val uiStateProvinces = viewModel.listUiState.collectAsStateWithLifecycle()

    // The key is Unit, so the fetch runs once each time the screen enters composition; a later
    // change of goodId alone does not fetch again.
    LaunchedEffect(Unit) {
        viewModel.getProvince(goodId)
    }

    SelectProvinceBottomSheet(
        listUiState = uiStateProvinces.value,
        selectedProvinceID = selectedProvinceID,
        onDismissDialog = onDismissDialog,
        appBarButtonAction = { action ->
            when (action) {
                // Retry fetches again with the same goodId and reuses the single state flow the
                // screen already collects.
                TopAppBarActions.RefreshScreenClicked -> {
                    viewModel.getProvince(goodId)
                }
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }
                else -> {}
            }
        },
        selectProvince = { item ->
            selectProvince(item)
        }
    )
}

/**
 * Takes plain state and callbacks instead of the view model, so the preview can render it with
 * fixed data.
 */
@Composable
internal fun SelectProvinceBottomSheet(
    listUiState: UIState<List<ResponseGoodDistributionAvailableProvincesItem>?>,
    selectedProvinceID:String,
    onDismissDialog: () -> Unit,
    appBarButtonAction: (TopAppBarActions) -> Unit = {},
    selectProvince: (ResponseGoodDistributionAvailableProvincesItem) -> Unit
) {

    ModalBottomSheet(
        onDismissRequest = { onDismissDialog() },
        sheetState = rememberModalBottomSheetState(true),
        containerColor = LocalAppColorScheme.current.surfaceCard
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.good_request_select_province_btn),
                onDismissDialog = onDismissDialog
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Error, loading and success come from one status value, so at most one of these three
            // views shows at a time.
            AnimatedVisibility(
                visible = listUiState.status == Status.ERROR
            ) {
                RetryRequestScreen(
                    onLogout = {
                        appBarButtonAction(TopAppBarActions.LogOutClicked)
                    },
                    onRetry = {
                        appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                    }
                )
            }
            AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                CircularLoading()
            }
            // The list is drawn only when the status is SUCCESS and the data is not null;
            // successful but null data leaves only the title and spacer.
            if (listUiState.status == Status.SUCCESS) {
                listUiState.data?.let { provinces ->
                    LazyColumn {
                        // The index is not used. Each row is checked by comparing its id with
                        // selectedProvinceID, so an empty ID checks no row unless a province has
                        // that id.
                        itemsIndexed(provinces) { _, province ->
                            CheckBoxItemComponent(
                                province.id,
                                province.name,
                                selectedProvinceID,
                                {
                                    // Selecting a row does not close the sheet here; the caller
                                    // decides what happens after a pick.
                                    selectProvince(province)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun SelectProvinceBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The trailing lambda fills selectProvince, and appBarButtonAction falls back to its no-op
        // default, so the preview's retry and logout buttons do nothing.
        SelectProvinceBottomSheet(
            listUiState = UIState.success(DummyData.testProvince),
            selectedProvinceID = "",
            onDismissDialog = {}
        ) {

        }
    }
}
