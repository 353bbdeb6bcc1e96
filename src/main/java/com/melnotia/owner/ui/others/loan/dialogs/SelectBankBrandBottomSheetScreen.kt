/*
 * Shows a full-height modal bottom sheet where the user picks a bank brand for a given state ID.
 * The screen-level composable collects the view model's list state, starts one fetch on first
 * composition, and strips nulls before passing the list to the stateless sheet. The sheet switches
 * on status: on error it shows a retry view, while loading it shows a placeholder list, and on
 * success it shows one checkbox row per brand. Selection, dismissal and logout are reported to the
 * caller through callbacks, and the sheet keeps no selection of its own.
 */
package com.melnotia.owner.ui.others.loan.dialogs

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBrandItem
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectBankBrandBottomSheetViewModel

@Composable
fun SelectBankBrandBottomSheetScreen(
    model: SelectBankBrandBottomSheetViewModel = hiltViewModel(),
    stateID: String,
    selectedBankBrandID: String,
    onDismissDialog: () -> Unit,
    onConfirmLogOut: () -> Unit,
    selectBankBrand: (ResponseLoanBankBrandItem) -> Unit,
) {
    // Collection follows the lifecycle, so state updates pause while the owner is below the
    // started state.
    val listUiState by model.listUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fetch runs once per entry into composition. A later change of stateID
    // does not refetch; only the retry callback requests again.
    LaunchedEffect(Unit) {
        model.getBankBrand(stateID)
    }

    // orEmpty turns a null list into an empty one, and filterNotNull drops null entries, so [A,
    // null, B] becomes [A, B]. This lets the sheet take a non-nullable item type.
    SelectBankBrandBottomSheet(
        listUiState = UIState(listUiState.status, listUiState.data.orEmpty().filterNotNull()),
        selectedBankBrandID = selectedBankBrandID,
        onDismissDialog = onDismissDialog,
        onConfirmLogOut = onConfirmLogOut,
        selectBankBrand = selectBankBrand,
        onRetryButtonClicked = { model.getBankBrand(stateID) }
    )
}

@Composable
fun SelectBankBrandBottomSheet(
    listUiState: UIState<List<ResponseLoanBankBrandItem>>,
    selectedBankBrandID: String,
    onDismissDialog: () -> Unit,
    onConfirmLogOut: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectBankBrand: (ResponseLoanBankBrandItem) -> Unit,
) {
    // Skipping the partial state makes the sheet open straight to full expansion.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Both a swipe-down or outside tap and the title's close action go to the same onDismissDialog
    // callback.
    ModalBottomSheet(
        onDismissRequest = {
            onDismissDialog()
        },
        sheetState = sheetState,
        containerColor = localAppColorScheme.current.surfaceCard
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            BottomSheetDialogTitleComponent(
                title = stringResource(R.string.loan_request_bank_branch_brand),
                onDismissDialog = onDismissDialog
            )
            Spacer(modifier = Modifier.height(18.dp))

            // Error and loading use AnimatedVisibility, so they animate in and out on status
            // changes, while the success list below appears without animation.
            AnimatedVisibility(visible = listUiState.status == Status.ERROR) {
                RetryRequestScreen(
                    onLogout = onConfirmLogOut,
                    onRetry = onRetryButtonClicked
                )
            }

            // If ERROR and LOADING were both set at once, both views would show, since the checks
            // are independent.
            AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                LoadingStateList()
            }

            if (listUiState.status == Status.SUCCESS) {
                // A SUCCESS status with null data leaves only the title and spacer visible.
                listUiState.data?.let { bankBrands ->
                    LazyColumn {
                        // The index is ignored. Each row gets the caller's selected ID, so its
                        // tick only changes once the caller passes a new selectedBankBrandID.
                        itemsIndexed(bankBrands) { _, item ->
                            CheckBoxItemComponent(
                                itemId = item.bankBrandId,
                                itemLabel = item.bankBrandName,
                                selectedItemID = selectedBankBrandID
                            ) {
                                // Passes the whole item, not just its ID, so the caller also
                                // receives the brand name.
                                selectBankBrand(item)
                            }
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun SelectBankBrandBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    // The sheet reads localAppColorScheme for its container colour, so the preview renders it
    // inside the app theme.
    DriversInquiryAppTheme {
        SelectBankBrandBottomSheetPreviewContent()
    }
}

/**
 * The preview shows one bank brand, ticked.
 */
@Composable
private fun SelectBankBrandBottomSheetPreviewContent() {
    // Uses a fixed success state, so neither the error nor the loading branch appears in this
    // preview.
    SelectBankBrandBottomSheet(
        listUiState = UIState.success(listOf(ResponseLoanBankBrandItem(bankBrandName = "بانک ملی", bankBrandId = "1"))),
        selectedBankBrandID = "1",
        onDismissDialog = {},
        onConfirmLogOut = {},
        onRetryButtonClicked = {},
        selectBankBrand = {}
    )
}
