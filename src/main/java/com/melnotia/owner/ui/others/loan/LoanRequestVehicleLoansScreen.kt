/*
 * Shows an owner's vehicle loan requests as cards, with separate loading, error-with-retry and
 * success views. The public screen asks its view model to load the passed vehicle loans, collects
 * the resulting state, and turns top bar actions into navigation, a theme change or a reload. It
 * passes a UIState whose list is never null to a private list composable. That list keeps local
 * state for one cancel bottom sheet and the loan id it acts on: a card's cancel button sets both,
 * and dismissing the sheet clears the flag. The change-branch button builds an
 * OwnerLoanRequestUpdateBankBranch from the card's loan and hands it to the caller's navigation
 * callback.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.network.model.owner.loan.ResponseOwnerLoanInquiry
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.owner.ui.others.loan.dialogs.CancelLoanRequestBottomSheetScreen
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestVehicleLoansViewModel

/**
 * Entry screen. Both view models default to Hilt-provided instances, so callers normally pass only
 * the navigation callbacks and the vehicle loans list that the view model loads.
 */
@Composable
fun LoanRequestVehicleLoansScreen(
    viewModel: LoanRequestVehicleLoansViewModel =
        hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),

    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,

    navigateToLoanRequestVehicleList: () -> Unit,
    navigateToUpdateBankBranchScreen: (OwnerLoanRequestUpdateBankBranch) -> Unit,

    vehicleLoans: List<VehicleLoansEntity>
) {

    // Keyed on Unit, so loading starts once when the screen enters composition; recompositions,
    // and later changes to vehicleLoans, do not start it again.
    LaunchedEffect(Unit) {
        viewModel.loadData(vehicleLoans)
    }

    // Collection pauses while the lifecycle is below STARTED and resumes after, so state is not
    // gathered while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Remembered with every value the lambda captures as a key, so the same lambda instance is
    // reused until one of them changes; actions not listed in the when fall to the empty else
    // branch and do nothing.
    val onAppBarAction: (TopAppBarActions) -> Unit = remember(
        topBarViewModel,
        navigateToSupportScreen,
        navigateUp,
        navigateToLogOutDialogScreen,
        viewModel,
        vehicleLoans
    ) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                // A refresh reloads the same vehicleLoans list the screen was opened with; the
                // error view's retry button also ends up here.
                TopAppBarActions.RefreshScreenClicked -> viewModel.loadData(vehicleLoans)
                else -> {}
            }
        }
    }

    // orEmpty swaps a null list for an empty one, so in the success state the child always
    // receives a list, and a missing result shows as an empty list.
    VehicleLoansRequestList(
        onAppBarAction,
        UIState(uiState.status, uiState.data.orEmpty()),
        navigateToUpdateBankBranchScreen,
        navigateToLoanRequestVehicleList
    )
}

/**
 * Chooses the view from state.status and owns the cancel sheet; navigation and reloads are
 * delegated to the callbacks from the parent.
 */
@Composable
private fun VehicleLoansRequestList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    state: UIState<List<ResponseOwnerLoanInquiry>>,
    navigateToUpdateBankBranchScreen: (OwnerLoanRequestUpdateBankBranch) -> Unit,
    navigateToLoanRequestVehicleList: () -> Unit
) {
    // Plain remember, so the sheet flag and the selected id reset if the composition is recreated
    // (for example on a configuration change).
    var showCancelLoanRequestBottomSheet by remember { mutableStateOf(false) }
    // Holds the vehicleLoanId of the card whose cancel button was tapped last; it is not cleared
    // on dismiss and is overwritten by the next tap.
    var vehicleLoanTypeId by remember { mutableStateOf<String?>(null) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.loan_request_vehicle_loans_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        // The retry screen's buttons send ordinary top bar actions, so logout and retry reuse the
        // handlers defined in the parent screen.
        AnimatedVisibility(visible = state.status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }
        // The spinner takes its colour from the older material library's theme, not from material3
        // or LocalAppColorScheme.
        AnimatedVisibility(
            visible = state.status == Status.LOADING,
        ) {
            CircularProgressIndicator(color = androidx.compose.material.MaterialTheme.colors.onPrimary)
        }
        // Only SUCCESS draws the list; during LOADING or ERROR the list is removed and only the
        // matching animated view shows.
        if (state.status == Status.SUCCESS) {
            state.data?.let {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 10.dp),
                ) {
                    // The index is ignored and no item keys are given, so items are tracked by
                    // position. Cancel stores this loan's id before it sets the flag, so the sheet
                    // reads the right id when it appears.
                    itemsIndexed(it) { _, loanInquiry ->
                        VehicleLoansDetailsItem(
                            loanInquiry = loanInquiry,
                            loanRequestCancel = {
                                vehicleLoanTypeId = loanInquiry.vehicleLoanId
                                showCancelLoanRequestBottomSheet = true
                            },
                            navigateToUpdateBankBranchScreen = {
                                navigateToUpdateBankBranchScreen(
                                    OwnerLoanRequestUpdateBankBranch(
                                        loanTypeId = loanInquiry.vehicleLoanId!!,
                                        provinceName = loanInquiry.provinceName,
                                        provinceId = loanInquiry.provinceId,
                                        bankBrandId = loanInquiry.bankBrandId,
                                        bankBrandName = loanInquiry.bankBrandName
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
        // The sheet stays composed while the flag is true; its onDismissDialog resets the flag,
        // and it gets the list-navigation callback to use on its own terms.
        if (showCancelLoanRequestBottomSheet) {
            CancelLoanRequestBottomSheetScreen(vehicleLoanTypeId = vehicleLoanTypeId,
                navigateToLoanRequestVehicleList = navigateToLoanRequestVehicleList,
                onDismissDialog = {
                    showCancelLoanRequestBottomSheet = false
                }
            )
        }

    }
}

/**
 * One loan request card. loanInquiry may be null; text fields then pass a null through nullCheck,
 * and the amount passes through currencyFormatter.
 */
@Composable
fun VehicleLoansDetailsItem(
    loanRequestCancel: () -> Unit,
    navigateToUpdateBankBranchScreen: () -> Unit,
    loanInquiry: ResponseOwnerLoanInquiry?
) {
    
    // The card's rounded shape; the tracking code strip below uses a slightly smaller radius.
    val shape = RoundedCornerShape(24.dp)

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Request details
            DetailsInfoTitle(
                title = stringResource(id = R.string.loan_request_vehicle_loans_info_title),
                color = LocalAppColorScheme.current.accent01Primary
            )
            // Modifier order matters: the top padding sits outside the strip, clip then background
            // fill the rounded area, and the last padding spaces the text inside that fill.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 3.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(LocalAppColorScheme.current.accent02Surface)
                    .padding(horizontal = 10.dp, vertical = 9.5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Equal max and min font sizes fix the label at 10sp.
                labelW500MelnoTia(
                    text = stringResource(id = R.string.loan_request_vehicle_loans_tracking_code),
                    maxFontSize = 10.sp,
                    minFontSize = 10.sp,
                    lineHeight = 14.sp,
                    colorText = LocalAppColorScheme.current.textSecondary
                )
                Spacer(modifier = Modifier.width(4.dp))
                // basicMarquee scrolls a long tracking code sideways instead of wrapping it inside
                // the strip.
                labelW500MelnoTia(
                    modifier = Modifier.basicMarquee(),
                    text = loanInquiry?.trackingCode.nullCheck(),
                    maxFontSize = 10.sp,
                    minFontSize = 10.sp,
                    lineHeight = 14.sp,
                    colorText = LocalAppColorScheme.current.textPrimary
                )
            }
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_status_name),
                value = loanInquiry?.loanStatusName.nullCheck()
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_vin),
                value = loanInquiry?.vIN.nullCheck()
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_smart_card),
                value = loanInquiry?.smartCardNumber.nullCheck()
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_type),
                value = loanInquiry?.loanTypeTitle.nullCheck()
            )
            // Unlike the other rows, the amount is shown through currencyFormatter rather than
            // nullCheck.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_amount),
                value = loanInquiry?.loanAmount.currencyFormatter()
            )
            // Bank branch details
            DetailsInfoTitle(
                title = stringResource(id = R.string.loan_request_vehicle_loans_bank_title),
                color = LocalAppColorScheme.current.primary
            )
            // The bank section shows the brand plus the branch name, code and address taken from
            // the same response.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_bank),
                value = loanInquiry?.bankBrandName.nullCheck()
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_branch),
                value = loanInquiry?.bankBranchName.nullCheck()
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_branch_code),
                value = loanInquiry?.bankBranchCode.nullCheck()
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.loan_request_vehicle_loans_branch_address),
                value = loanInquiry?.bankBranchAddress.nullCheck()
            )
            // Buttons, hidden once the request is cancelled
            if (loanInquiry?.isCancelled != true) {
                // Both buttons show when isCancelled is false or null, which includes a null
                // loanInquiry. This one only calls the callback; the list builds the branch update
                // payload.
                InquiryElevatedButton(modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(id = R.string.loan_request_vehicle_loans_change_bank_branch),
                    buttonIcon = CoreR.drawable.ic_outline_check_circle_24,
                    onClick = navigateToUpdateBankBranchScreen
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The cancel button uses the accent04 colour pair for its text, icon and
                // container; its click opens the shared cancel sheet in the list.
                InquiryElevatedButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(id = R.string.loan_request_vehicle_loans_cancel_btn),
                    buttonIcon = CoreR.drawable.ic_outline_cancel_24,
                    textAndTintIconColor = LocalAppColorScheme.current.accent04Primary,
                    containerColor = LocalAppColorScheme.current.accent04PrimaryAlpha02,
                    onClick = loanRequestCancel
                )
            }
        }
    }
}


/**
 * Design-time preview on a 411 by 891 dp canvas with a background.
 */
@Preview(
    showBackground = true,
    name = "Standard Loan Screen",
    widthDp = 411,
    heightDp = 891
)
@Composable
fun LoanRequestVehicleLoansScreenPreview(modifier: Modifier = Modifier) {
    // The theme wraps empty content, so the preview shows only the themed background.
    DriversInquiryAppTheme {
    }
}
