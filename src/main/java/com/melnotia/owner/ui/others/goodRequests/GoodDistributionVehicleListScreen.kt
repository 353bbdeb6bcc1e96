/*
 * Renders a screen that lists vehicles from a view-model UI state and routes every user action out
 * through callbacks. The public composable collects the state and turns top-bar actions into
 * navigation, theme changes or a reload, then passes everything to a private stateless composable.
 * That composable picks what to draw from the state's status: a retry panel on error, a spinner
 * while loading, and on success either the vehicle rows or a bordered empty-list message. Each row
 * can open the create-request screen with the owner's details plus the row's vehicle and good
 * info, or open the requests screen with that row's request list.
 */
package com.melnotia.owner.ui.others.goodRequests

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionEligibleVehiclesEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.VehiclesGoodItem
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.goodRequests.viewModels.GoodDistributionVehicleListViewModel

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only the
 * navigation lambdas.
 */
@Composable
fun GoodDistributionVehicleListScreen(
    model: GoodDistributionVehicleListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToGoodDistributionCreateRequestScreen: (goodDistributionCreateRequestInfo:GoodDistributionCreateRequestInfo) -> Unit,
    navigateToGoodDistributionRequestsScreen: (requestsList:List<GoodDistributionRequestsItemEntity>) -> Unit,
){
    // Collecting with the lifecycle means updates are only gathered while the screen is at least
    // started, and each new value recomposes the list below.
    val state by model.ownerEligibleVehiclesUiState.collectAsStateWithLifecycle()
    GoodDistributionVehicleList(
        state = state,
        appBarButtonAction = {
            when (it){
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The dark-theme flag carried by the action is forwarded to the top-bar view
                    // model.
                    topBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                    TopAppBarActions.NavigateUpClicked -> navigateUp()
                    TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                    // A refresh re-runs the view-model load, which updates the collected state;
                    // the retry panel also arrives here. Any action not matched above is silently
                    // ignored.
                    TopAppBarActions.RefreshScreenClicked -> model.getRequestLoanVehicleList()
                else -> {}
            }
        },
        navigateToGoodDistributionCreateRequestScreen = navigateToGoodDistributionCreateRequestScreen,
        navigateToGoodDistributionRequestsScreen = navigateToGoodDistributionRequestsScreen
    )
}

/**
 * Holds no state of its own and only reads `state`, so the preview can drive it with a hand-built
 * `UIState`.
 */
@Composable
private fun GoodDistributionVehicleList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToGoodDistributionCreateRequestScreen: (goodDistributionCreateRequestInfo:GoodDistributionCreateRequestInfo) -> Unit,
    navigateToGoodDistributionRequestsScreen: (requestsList:List<GoodDistributionRequestsItemEntity>) -> Unit,
    state: UIState<GoodDistributionEligibleVehiclesEntity?>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar shows in every status, so back, support and logout stay reachable during
        // loading and error.
        ApplicationTopBar(appBarTitle = stringResource(R.string.good_request_vehicle_list_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction)
        // The retry panel's buttons send the same `TopAppBarActions` values as the top bar, so one
        // handler serves both.
        AnimatedVisibility(visible = (state.status == Status.ERROR)){
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked)},
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }
        // Each status shows at most one of these blocks because the three conditions compare
        // `state.status` against different values.
        AnimatedVisibility(visible = (state.status == Status.LOADING)) {
            CircularLoading(
                modifier = Modifier
                    .padding(5.dp)
            )
        }
        // On success with null data or a null `goodVehicles`, nothing is drawn below the top bar.
        // The empty message appears only for a non-null, empty list.
        if (state.status == Status.SUCCESS){
            state.data?.goodVehicles?.let { goodVehicleList ->
                if (goodVehicleList.isNotEmpty()) {
                    LazyColumn {
                        // In the create-request payload, a missing first name, last name or
                        // national code becomes an empty string, while `dateOfBirth` is passed
                        // through even if null. For the requests callback, a null list becomes
                        // empty and null entries are dropped, so `[a, null, b]` is sent as `[a,
                        // b]`.
                        itemsIndexed(goodVehicleList) { index, it ->
                            VehiclesGoodItem(
                                index = index,
                                item = it,
                                registerNewGood = { createRequestVehicleInfo, createRequestGoodInfo ->
                                    navigateToGoodDistributionCreateRequestScreen(
                                        GoodDistributionCreateRequestInfo(
                                            firstName = state.data?.firstName ?: "",
                                            lastName = state.data?.lastName ?: "",
                                            nationalCode = state.data?.nationalCode ?: "",
                                            dateOfBirth = state.data?.dateOfBirth,
                                            vehicleInfo =createRequestVehicleInfo,
                                            goodInfo = createRequestGoodInfo
                                        )
                                    )
                                },
                                navigateToGoodDistributionRequestsScreen = { requestsList ->
                                    navigateToGoodDistributionRequestsScreen(requestsList.orEmpty().filterNotNull()) }
                            )
                        }
                    }
                }else{
                    // This spacer pushes the empty-list message down from the top bar.
                    Spacer(Modifier.height(30.dp))
                    // The inner padding sits inside the border and the outer padding outside it,
                    // so the text is inset 16dp from the yellow frame.
                    labelW700MelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .border(
                                3.dp,
                                LocalAppColorScheme.current.plaqueYellow,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(16.dp),
                        text = stringResource(R.string.vehicle_list_smart_card_list_is_empty),
                        alignText = TextAlign.Center,
                        colorText = LocalAppColorScheme.current.primary
                    )
                }
            }

        }

    }
}

@Preview
@Composable
fun GoodDistributionVehicleListPreview(modifier: Modifier = Modifier) {
    // The preview passes a loading state with null data, so it shows only the top bar and the
    // spinner.
    DriversInquiryAppTheme {
        GoodDistributionVehicleList(
            appBarButtonAction = {},
            navigateToGoodDistributionCreateRequestScreen = {},
            navigateToGoodDistributionRequestsScreen = {},
            state = UIState(status = Status.LOADING, data = null)
        )
    }
}
