/*
 * Shows the owner's vehicles that are eligible for a loan and sends each one on to either a new
 * loan request or its loan status. The public screen collects the view model's UI state, builds
 * one handler for top bar actions and passes both to a private composable that holds no state of
 * its own. That composable picks what to draw from the status: a retry panel, a loading list, the
 * vehicle rows, or an empty-list message. Retry and the top bar refresh both call
 * getRequestLoanVehicleList, and the new state then comes back through the same collected flow.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.loan.OwnerEligibleVehicleListEntity
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.VehiclesLoanItem
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestVehicleListViewModel

/**
 * Both view models come from Hilt by default, so callers usually pass only the navigation
 * callbacks.
 */
@Composable
fun LoanRequestVehicleListScreen(
    loanRequestVehicleListViewModel: LoanRequestVehicleListViewModel = hiltViewModel(),
    viewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToLoanRegisterNewOneScreen: (RegisterNewLoan) -> Unit,
    navigateToLoanShowStatus: (List<VehicleLoansEntity>) -> Unit
) {
    // The flow is collected only while the lifecycle is at least STARTED, so nothing is collected
    // while the screen sits in the background.
    val ownersVehicles by loanRequestVehicleListViewModel.ownerEligibleVehiclesUiState.collectAsStateWithLifecycle()
    // The same lambda is kept across recompositions and is rebuilt only when a view model or one
    // of the keyed callbacks changes.
    val onAppBarAction = remember(
        viewModel,
        navigateToSupportScreen,
        navigateUp,
        navigateToLogOutDialogScreen,
        loanRequestVehicleListViewModel
    ) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> viewModel.changeTheme(action.isSystemInDarkTheme)
                // Support, up and logout each go straight to the caller's navigation.
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                // Refresh asks the view model to load the list again; the view model's state then
                // changes and this screen redraws itself from that state.
                TopAppBarActions.RefreshScreenClicked -> loanRequestVehicleListViewModel.getRequestLoanVehicleList()
                else -> {}
            }
        }
    }
    // Navigation for registering a loan and showing its status is passed through unchanged; only
    // the top bar actions are wrapped.
    LoanRequestVehicleList(
        appBarButtonAction = onAppBarAction,
        navigateToLoanRegisterNewOneScreen,
        navigateToLoanShowStatus,
        state = ownersVehicles
    )

}

/**
 * Draws the screen only from the state and callbacks it is given.
 */
@Composable
private fun LoanRequestVehicleList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToRegisterNewLoanScreen:(RegisterNewLoan)->Unit,
    navigateToShowLoanStatus: (List<VehicleLoansEntity>)->Unit,
    state: UIState<OwnerEligibleVehicleListEntity?>
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar is drawn for every status, so refresh, support and logout stay reachable
        // during loading and errors.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.loan_request_vehicle_list_title),
            appBarButtonAction = appBarButtonAction
        )
        // The panel's logout and retry buttons go through the same action handler, so retry runs
        // exactly what the top bar refresh runs.
        AnimatedVisibility(visible = state.status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }

        // Each status panel fades in and out on its own, so panels may briefly overlap while one
        // gives way to another.
        AnimatedVisibility(visible = state.status == Status.LOADING) {
            LoadingStateList()
        }

        // A SUCCESS state has three outcomes: rows for a non-empty list, a message for an empty
        // list, and nothing below the top bar when vehicles is null.
        if (state.status == Status.SUCCESS) {
            val getOwnerEligibleVehicles =
                state.data?.vehicles

            // After this check the compiler treats the list as non-null, so indexing below needs
            // no null handling.
            if (!getOwnerEligibleVehicles.isNullOrEmpty()) {
                // Rows are built only as they scroll into view, and a row is looked up by index in
                // the list captured from this state.
                LazyColumn {
                    items(
                        count = getOwnerEligibleVehicles.size
                    ) { vehicleIndex ->
                        val ownerVehicle = getOwnerEligibleVehicles[vehicleIndex]
                        // index is 1-based for display: index 0 is shown as vehicle 1. The
                        // register action copies the owner-level fields from state.data into each
                        // request. Null names and national code become empty strings, while
                        // dateOfBirth is passed on as nullable.
                        VehiclesLoanItem(
                            registerNewLoan = { navigateToRegisterNewLoanScreen .invoke(
                                RegisterNewLoan(
                                    firstName = state.data?.firstName.orEmpty(),
                                    lastName = state.data?.lastName.orEmpty(),
                                    nationalCode = state.data?.nationalCode.orEmpty(),
                                    dateOfBirth = state.data?.dateOfBirth,
                                    vehicleInfo = it
                                ))
                                    },
                            navigateToShowLoanStatus = {navigateToShowLoanStatus.invoke(it.orEmpty().filterNotNull())},
                            item = ownerVehicle,
                            index = vehicleIndex + 1
                        )
                    }
                }
            }else if (getOwnerEligibleVehicles != null){
                // This branch runs only for a list that is present but empty; it shows a padded,
                // bordered label in the theme's yellow.
                Spacer(modifier = Modifier.height(30.dp))
                labelW700MelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .border(
                            width = 3.dp,
                            color = LocalAppColorScheme.current.plaqueYellow,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(16.dp),
                    text = stringResource(id = R.string.vehicle_list_smart_card_list_is_empty),
                    colorText = LocalAppColorScheme.current.primary,
                    alignText = TextAlign.Center
                )
            }
        }
    }
}




/**
 * Renders the preview in light and dark themes and at several font scales.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
fun LoanRequestVehicleListPreview(modifier: Modifier = Modifier) {
    // The theme wrapper provides LocalAppColorScheme and the other design values that the content
    // reads.
    DriversInquiryAppTheme {
        LoanRequestVehicleListPreviewContent()
    }
}

/**
 * The preview shows the list while it loads, which needs no sample vehicles.
 */
@Composable
private fun LoanRequestVehicleListPreviewContent() {
    // The callbacks do nothing here, because a preview has no navigation or view model behind it.
    LoanRequestVehicleList(
        appBarButtonAction = {},
        navigateToRegisterNewLoanScreen = {},
        navigateToShowLoanStatus = {},
        state = UIState.loading()
    )
}
