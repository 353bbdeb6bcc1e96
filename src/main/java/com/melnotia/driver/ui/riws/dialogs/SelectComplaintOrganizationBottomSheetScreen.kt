/*
 * Shows a modal bottom sheet where the user picks one complaint organization from a list that the
 * view model loads. The stateful screen collects the view model's list state, starts the load, and
 * passes a plain UIState plus callbacks to the stateless sheet. The preview drives that same sheet
 * with fixed data. The sheet chooses between a retry view, a spinner and a checkbox list according
 * to the status. The selected ID is owned by the caller, and the sheet only reports clicks back to
 * it.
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
import androidx.compose.material3.CircularProgressIndicator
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
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectComplaintOrganizationBottomSheetViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * Selection is not stored here: the caller supplies the current ID and receives the clicked item.
 * The highlighted row therefore changes only when the caller recomposes this screen with a new ID.
 */
@Composable
fun SelectComplaintOrganizationBottomSheetScreen(
    model: SelectComplaintOrganizationBottomSheetViewModel = hiltViewModel(),
    selectedComplaintOrganizationID: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    selectComplaintOrganization: (ComplaintOrganizationValueItem) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state,
    // so updates made in the background arrive when the screen returns.
    val listUiState by model.listUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, the load runs once when the screen enters composition, not on every
    // recomposition. Later loads come only from the retry callback.
    LaunchedEffect(Unit) {
        model.getComplaintOrganization()
    }

    // orEmpty turns null data into an empty list, so the sheet gets a non-null list together with
    // the original status. A SUCCESS state with null data shows an empty list.
    SelectComplaintOrganizationBottomSheet(
        listUiState = UIState(listUiState.status, listUiState.data.orEmpty()),
        selectedComplaintOrganizationID = selectedComplaintOrganizationID,
        onDismissDialog = onDismissDialog,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        onRetryButtonClicked = { model.getComplaintOrganization() },
        selectComplaintOrganization = { item -> selectComplaintOrganization(item) },
    )
}

/**
 * Stateless, with no view model, so previews and tests can supply any UIState directly.
 */
@Composable
fun SelectComplaintOrganizationBottomSheet(
    listUiState: UIState<List<ComplaintOrganizationValueItem>>,
    selectedComplaintOrganizationID: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectComplaintOrganization: (ComplaintOrganizationValueItem) -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height and skips the
    // half-expanded step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { onDismissDialog() },
        sheetState = sheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BottomSheetDialogTitleComponent(
                    title = stringResource(id = R.string.riws_complaint_organization),
                    onDismissDialog = onDismissDialog
                )
                Spacer(modifier = Modifier.height(18.0.dp))
                // Each status block is independent, so a status other than ERROR, LOADING or
                // SUCCESS shows only the title. ERROR offers both a retry and a path to the logout
                // dialog.
                AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                    RetryRequestScreen(
                        onLogout = { navigateToLogOutDialogScreen() },
                        onRetry = { onRetryButtonClicked() },
                    )
                }
                AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                    CircularProgressIndicator()
                }
                // The list uses a plain if rather than AnimatedVisibility, so it appears at once
                // while the retry view or spinner animates out.
                if (listUiState.status == Status.SUCCESS) {
                    listUiState.data?.let { data ->
                        LazyColumn {
                            // Every row receives the same selectedComplaintOrganizationID
                            // alongside its own id. Clicking a row reports the item but does not
                            // close the sheet, so dismissal is left to the caller.
                            itemsIndexed(data) { _, item ->
                                CheckBoxItemComponent(
                                    itemId = item.id,
                                    itemLabel = item.name,
                                    selectedItemID = selectedComplaintOrganizationID,
                                    clickedItem = { selectComplaintOrganization(item) }
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

@Preview(
    name = "Select Complaint Organization Bottom Sheet Light"
)
/**
 * Preview in the app theme with a SUCCESS state and ID "4" selected, which shows the selected
 * state on one row.
 */
@Composable
fun SelectComplaintOrganizationBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    // Items 4 and 5 share a name but have different ids, so only the row whose id is "4" should
    // appear selected.
    val rateLimits = listOf(
        ComplaintOrganizationValueItem(id = "1", code = "1", name = "نظارت وزارت آموزش و پرورش بر مقاطع دبیرستان،پیش دبستانی،مدارس غیر انتفاعی و مدارس حرفه ای"),
        ComplaintOrganizationValueItem(id = "2", code = "2", name = "نظارت وزارت آموزش و پرورش بر مقاطع متوسطه دوم"),
        ComplaintOrganizationValueItem(id = "3", code = "3", name = "نظارت وزارت تعاون، کار و رفاه اجتماعی"),
        ComplaintOrganizationValueItem(id = "4", code = "4", name = "ذینفع"),
        ComplaintOrganizationValueItem(id = "5", code = "5", name = "ذینفع"),
        ComplaintOrganizationValueItem(id = "6", code = "6", name = "نظارت وزارت آموزش و پرورش بر مقاطع متوسطه دوم"),
        ComplaintOrganizationValueItem(id = "7", code = "7", name = "نظارت وزارت آموزش و پرورش بر مقاطع متوسطه دوم"),
    )
    DriversInquiryAppTheme {
        SelectComplaintOrganizationBottomSheet(
            listUiState = UIState.success(rateLimits),
            selectedComplaintOrganizationID = "4",
            onDismissDialog = {},
            navigateToLogOutDialogScreen = {},
            onRetryButtonClicked = {},
            selectComplaintOrganization = {},
        )
    }
}
