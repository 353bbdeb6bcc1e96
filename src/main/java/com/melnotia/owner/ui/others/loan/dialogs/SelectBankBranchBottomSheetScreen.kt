/*
 * Presents a modal bottom sheet that lets the user pick one bank branch for a loan request. The
 * stateful entry point hands the province and bank ids to its view model and starts the fetch. It
 * then reduces the view model's list state to a non-null list and passes it to a stateless sheet.
 * The sheet shows a retry screen, a spinner or the branch cards depending on the status. Each card
 * marks itself selected by comparing its branch id with the id the caller passes in, and reports
 * taps back through the selection callback.
 */
package com.melnotia.owner.ui.others.loan.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBranchItem
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectBankBranchBottomSheetViewModel

@Composable
fun SelectBankBranchBottomSheetScreen(
    model: SelectBankBranchBottomSheetViewModel = hiltViewModel(),
    stateID: String,
    bankBrandId: String,
    selectedBankBranchID: String,
    onDismissDialog: () -> Unit,
    onConfirmLogOut: () -> Unit,
    selectBankBranch: (ResponseLoanBankBranchItem) -> Unit
) {

    // Collecting with lifecycle awareness stops updates while the host is below the started state,
    // so the sheet redraws only from the latest status and data.
    val uiState = model.listUiState.collectAsStateWithLifecycle()

    // Load the branches of the given province and bank once
    LaunchedEffect(Unit) {
        // Both ids must be assigned before getBankBranch runs, since the fetch reads them from the
        // view model. Because the effect is keyed on Unit, later changes to stateID or bankBrandId
        // do not trigger a new fetch.
        model.provinceId = stateID
        model.bankBrandId = bankBrandId
        model.getBankBranch()
    }

    // A null data list becomes an empty list and null entries are dropped, so the sheet never sees
    // null items. For example, data [a, null, b] arrives as [a, b].
    SelectBankBranchBottomSheet(
        listUiState = UIState(uiState.value.status, uiState.value.data.orEmpty().filterNotNull()),
        selectedBankBranchID = selectedBankBranchID,
        onDismissDialog = onDismissDialog,
        onConfirmLogOut = onConfirmLogOut,
        onRetryButtonClicked = { model.getBankBranch() },
        selectBankBranch = selectBankBranch
    )

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBankBranchBottomSheet(
    listUiState: UIState<List<ResponseLoanBankBranchItem>>,
    selectedBankBranchID: String,
    onDismissDialog: () -> Unit,
    onConfirmLogOut: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectBankBranch: (ResponseLoanBankBranchItem) -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        sheetState = sheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {

            // The title's close action and a swipe or outside tap both end in onDismissDialog, so
            // the caller owns closing the sheet.
            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.loan_request_bank_branch_branch)
            ) { onDismissDialog() }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                labelW700MelnoTia(
                    text = stringResource(id = R.string.loan_request_bank_branch_branch),
                    maxFontSize = 16.sp,
                    colorText = MaterialTheme.colorScheme.onSurface
                )
            }

            Spacer(modifier = Modifier.height(18.dp))

            // The error and loading blocks key off separate status values, so at most one of them
            // is visible at a time. The retry screen also offers logout through onConfirmLogOut.
            AnimatedVisibility(
                visible = listUiState.status == Status.ERROR,
                content = {
                    RetryRequestScreen(
                        onLogout = onConfirmLogOut,
                        onRetry = onRetryButtonClicked,
                    )
                })

            AnimatedVisibility(visible = listUiState.status == Status.LOADING) {
                CircularProgressIndicator()
            }

            // Branch cards appear only on SUCCESS. An empty list then renders no rows and no
            // message.
            if (listUiState.status == Status.SUCCESS) {
                listUiState.data?.let {

                    LazyColumn {
                        itemsIndexed(it) { _, bankBranch ->
                            BankBranchItem(
                                bankBranchItem = bankBranch,
                                selectedBankBranchID = selectedBankBranchID
                            ) {
                                // Selecting a branch only reports it to the caller. Nothing here
                                // closes the sheet or moves the highlight; a new
                                // selectedBankBranchID has to come back from the caller.
                                selectBankBranch(bankBranch)
                            }
                        }
                    }
                }
            }

        }
    }
}

@Composable
fun BankBranchItem(
    modifier: Modifier = Modifier,
    bankBranchItem: ResponseLoanBankBranchItem,
    selectedBankBranchID: String,
    clickedItem: () -> Unit
) {

    // A card is selected when the ids match exactly as strings. With selectedBankBranchID "6",
    // only a branch whose id is "6" is highlighted, and a branch with a null id is never
    // highlighted.
    val isSelected = selectedBankBranchID == bankBranchItem.bankBranchId

    // The selected state swaps both colors: the background uses surfaceBase with a primary border,
    // and unselected cards use surfaceCard with borderDefault.
    Card(
        modifier = Modifier
            .padding(
                top = 8.dp,
                bottom = 10.dp
            )
            .clickable {
                clickedItem()
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected)
                LocalAppColorScheme.current.surfaceBase
            else
                LocalAppColorScheme.current.surfaceCard
        ),
        border = BorderStroke(
            width = 1.dp,
            color = if (isSelected)
                LocalAppColorScheme.current.primary
            else
                LocalAppColorScheme.current.borderDefault
        )
    ) {

        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .clickable {
                    // Both the card and its inner column run clickedItem. Taps inside the padded
                    // column reach the inner handler, and taps on the card's outer margin reach
                    // the card's handler.
                    clickedItem()
                }, horizontalAlignment = Alignment.CenterHorizontally
        ) {

            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_bank_branch_name),
                value = nullCheck(bankBranchItem.bankBranchName)
            )

            // The branch code row shows bankBranchId, the same value used for the selection
            // comparison above.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_bank_branch_code),
                value = nullCheck(bankBranchItem.bankBranchId)
            )

            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_bank_branch_address),
                value = nullCheck(bankBranchItem.bankBranchAddress)
            )


        }
    }
}

/**
 * The preview is fixed in the loading state with an empty list, so only the spinner renders and
 * the selected id "6" matches nothing.
 */
@Composable
fun SelectBankBranchBottomSheetPreviewLight(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        SelectBankBranchBottomSheet(
            listUiState = UIState(Status.LOADING, emptyList()),
            selectedBankBranchID = "6",
            onRetryButtonClicked = {},
            onDismissDialog = {},
            onConfirmLogOut = {},
            selectBankBranch = {}
        )
    }
}
