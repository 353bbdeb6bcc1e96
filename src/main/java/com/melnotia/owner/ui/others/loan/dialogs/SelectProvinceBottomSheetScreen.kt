/*
 * Shows a modal bottom sheet that lets the user pick one province for a loan request. The Screen
 * composable reads province state from a Hilt view model and asks it for provinces. It then hands
 * a plain UI state and callbacks to the stateless sheet, which draws an error, loading or list
 * view depending on the status. The list only reports the tapped province back to the caller,
 * which owns the selected ID and decides when to close the sheet.
 */
package com.melnotia.owner.ui.others.loan.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.melnotia.core.network.model.owner.loan.ResponseLoanProvinceItem
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectProvinceBottomSheetViewModel

/**
 * Wires the view model to the stateless sheet, so callers only supply the current selection and
 * the callbacks.
 */
@Composable
fun SelectProvinceBottomSheetScreen(
    model: SelectProvinceBottomSheetViewModel = hiltViewModel(),
    selectedProvinceID: String,
    onDismiss: () -> Unit,
    onConfirmLogOut: () -> Unit,
    selectProvince: (ResponseLoanProvinceItem) -> Unit,
) {
    // Collecting with lifecycle awareness stops updates while the host is below the started state,
    // so the sheet redraws whenever the view model publishes a new status or list.
    val listUiState = model.listUiState.collectAsStateWithLifecycle()

    // With the constant key the request runs once when this composable enters composition and is
    // not repeated on recomposition; later loads come only from the retry button.
    LaunchedEffect(key1 = Unit) {
        model.getProvince()
    }

    // A null list becomes an empty one here, so a SUCCESS state without data renders an empty list
    // rather than nothing at all.
    SelectProvinceBottomSheet(
        listUiState = UIState(listUiState.value.status, listUiState.value.data.orEmpty()),
        selectedProvinceID = selectedProvinceID,
        onDismissDialog = onDismiss,
        onConfirmLogOut = onConfirmLogOut,
        onRetryButtonClicked = {
            model.getProvince()
        },
        selectProvince = selectProvince
    )
}

/**
 * Holds no state besides the sheet state, so it can be driven from previews with fixed values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectProvinceBottomSheet(
    listUiState: UIState<List<ResponseLoanProvinceItem>>,
    selectedProvinceID: String,
    onDismissDialog: () -> Unit,
    onConfirmLogOut: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectProvince: (ResponseLoanProvinceItem) -> Unit
) {
    // Skipping the partial state makes the sheet open fully expanded and close without a
    // half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        modifier = Modifier,
        sheetState = bottomSheetState,
        containerColor = localAppColorScheme.current.surfaceCard
    ) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            BottomSheetDialogTitleComponent(
                title = stringResource(R.string.loan_request_bank_branch_province),
                onDismissDialog = onDismissDialog
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Only the section matching the status is shown, and statuses other than ERROR,
            // LOADING and SUCCESS leave just the title visible.
            AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                RetryRequestScreen(
                    onLogout = onConfirmLogOut,
                    onRetry = onRetryButtonClicked
                )
            }
            AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                LoadingStateList()
            }
            if (listUiState.status == Status.SUCCESS) {
                listUiState.data?.let {
                    LazyColumn {
                        itemsIndexed(it) { _, branch ->
                            CheckBoxItemComponent(
                                itemId = branch.provinceId,
                                itemLabel = branch.name,
                                selectedItemID = selectedProvinceID
                            ) {
                                // Tapping an item only passes it to the caller; the sheet neither
                                // dismisses itself nor changes the selected ID.
                                selectProvince(branch)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews the loading state with an empty list, so only the title and the loading placeholder are
 * drawn.
 */
@Preview(name = "Light Mode")
@Composable
fun SelectProvinceBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        SelectProvinceBottomSheet(listUiState = UIState(Status.LOADING, emptyList()), selectedProvinceID = "1",
            onDismissDialog = {

            }, onConfirmLogOut = {

            }, onRetryButtonClicked = {}, selectProvince = {}
        )
    }
}
