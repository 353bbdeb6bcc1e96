/*
 * Shows the owner's vehicles that are eligible for good distribution.
 * GoodDistributionVehicleListScreen collects the view model's UI state and builds one remembered
 * handler for the top-bar actions, then passes both to the stateless GoodDistributionVehicleList,
 * which chooses what to draw from the state's status. The error view's retry and logout buttons go
 * back through that same handler, so a retry reloads through the view model's
 * getRequestLoanVehicleList. When the user registers a good on a vehicle, the owner's personal
 * fields from the loaded data are bundled with that vehicle and good into a
 * GoodDistributionCreateRequestInfo for the create-request screen.
 */
package com.melnotia.company.ui.goodRequests

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.company.ui.goodRequests.viewModels.GoodDistributionVehicleListViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionEligibleVehiclesEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.VehiclesGoodItem
import com.melnotia.driversinquiryapp.company.R

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only the
 * navigation callbacks.
 */
@Composable
fun GoodDistributionVehicleListScreen(
    model: GoodDistributionVehicleListViewModel = hiltViewModel(),
    applicationTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToGoodDistributionCreateRequestScreen: (GoodDistributionCreateRequestInfo) -> Unit,
    navigateToGoodDistributionRequestsScreen: (List<GoodDistributionRequestsItemEntity>) -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // list does not update in the background.
    val state = model.ownerEligibleVehiclesUiState.collectAsStateWithLifecycle()

    // The keys are the objects the lambda captures, so the lambda is rebuilt only when one of them
    // changes. Otherwise the same instance is handed to the top bar and the retry view on every
    // recomposition.
    val appBarButtonAction = remember(
        applicationTopBarViewModel,
        model,
        navigateUp,
        navigateToSupportScreen,
        navigateToLogOutDialogScreen,
    ) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> applicationTopBarViewModel.changeTheme(
                    action.isSystemInDarkTheme
                )

                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()

                TopAppBarActions.NavigateUpClicked -> navigateUp()

                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()

                // Refresh reloads the list through the view model; RetryRequestScreen's retry
                // sends this same action.
                TopAppBarActions.RefreshScreenClicked -> model.getRequestLoanVehicleList()

                else -> {}
            }
            // The explicit Unit makes the lambda's result Unit, matching the (TopAppBarActions) ->
            // Unit type expected by the top bar, whatever type the when branches produce.
            Unit
        }
    }


    // Reading state.value here subscribes this composable to the state, so each new emission
    // recomposes the list.
    GoodDistributionVehicleList(
        appBarButtonAction = appBarButtonAction,
        navigateToGoodDistributionCreateRequestScreen,
        navigateToGoodDistributionRequestsScreen,
        state = state.value,
    )

}

/**
 * Stateless rendering of the list. Everything it shows comes from state, and every user action
 * leaves through the callbacks, which makes it usable with a fixed UIState.
 */
@Composable
internal fun GoodDistributionVehicleList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToGoodDistributionCreateRequestScreen: (GoodDistributionCreateRequestInfo) -> Unit,
    navigateToGoodDistributionRequestsScreen: (List<GoodDistributionRequestsItemEntity>) -> Unit,
    state: UIState<GoodDistributionEligibleVehiclesEntity?>,
) {


    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ApplicationTopBar(
            appBarTitle = stringResource(R.string.good_request_vehicle_list_title),
            appBarButtonAction = appBarButtonAction
        )

        // On ERROR, the retry view is shown below the top bar. Its logout and retry buttons are
        // turned into top-bar actions instead of separate callbacks.
        AnimatedVisibility(visible = state.status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }


        AnimatedVisibility(
            visible = state.status == Status.LOADING,
        ) {
        }

        // Content is drawn only on SUCCESS. If data or goodVehicles is null, nothing appears below
        // the top bar.
        if (state.status == Status.SUCCESS) {
            val allData = state.data
            allData?.goodVehicles?.let { dataList ->

                if (dataList.isNotEmpty()) {
                    LazyColumn {
                        // Each row gets its index and item. Registering a good reads the owner's
                        // names and national code from state.data, with "" used when one is null,
                        // and passes dateOfBirth through as it is, which may be null. The requests
                        // callback turns a null list into an empty one and drops null entries, so
                        // the requests screen always gets a non-null list with no null items.
                        items(dataList.size) { index ->

                            VehiclesGoodItem(
                                registerNewGood = { vehicle, goodTypeInfo ->
                                    navigateToGoodDistributionCreateRequestScreen(
                                        GoodDistributionCreateRequestInfo(
                                            firstName = state.data?.firstName
                                                ?: "",
                                            lastName = state.data?.lastName ?: "",
                                            nationalCode = state.data?.nationalCode
                                                ?: "",
                                            dateOfBirth = state.data?.dateOfBirth,
                                            vehicleInfo = vehicle,
                                            goodInfo = goodTypeInfo
                                        )
                                    )
                                },
                                navigateToGoodDistributionRequestsScreen = { navigateToGoodDistributionRequestsScreen(it.orEmpty().filterNotNull()) },
                                item = dataList[index],
                                index = index
                            )

                        }
                    }
                } else {
                    // An empty but non-null list shows a notice instead of the LazyColumn, pushed
                    // 30dp below the top bar.
                    Spacer(modifier = Modifier.height(30.dp))
                    // The modifier order matters here. The first padding keeps the border 20dp
                    // from the screen edges, and the second padding is applied inside the border,
                    // giving the text 16dp of space within the rounded yellow frame.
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
                        text = stringResource(R.string.vehicle_list_smart_card_list_is_empty),
                        colorText = LocalAppColorScheme.current.primary,
                        alignText = TextAlign.Center,
                    )

                }
            }
        }
    }


}

@Preview
@Composable
fun GoodDistributionVehicleListPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
