/*
 * Shows a company owner's vehicles as a scrollable list under a top bar, with a search-style text
 * field, a loading spinner, an error banner and an empty-result message. The public screen
 * collects the view model's UI state, turns top-bar actions into theme changes or the caller's
 * navigation callbacks, and passes everything to the private VehicleList. VehicleList draws only
 * from its parameters, so the preview can drive it with a fixed loading state. The text field's
 * state object is read from the view model rather than created here. Retrying a failed load calls
 * the view model's getOwnerVehicles again.
 */
package com.melnotia.company.ui.vehicles

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehiclesListViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.LocalAppTypography
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.VehiclesItem
import com.melnotia.driversinquiryapp.core.R

/**
 * Wires the Hilt-provided view models to the stateless list; every navigation target comes in as a
 * callback from the caller.
 */
@Composable
fun CompanyOwnerVehicleListScreen(
    viewModel: CompanyOwnerVehiclesListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCompanyOwnerVehicleInfoScreen: (OwnerVehiclesItemEntity) -> Unit
) {
    // Collection stops while the lifecycle is below STARTED, so state changes that arrive while
    // the screen is in the background are only drawn after it returns.
    val uiState by viewModel.ownerVehiclesUiState.collectAsStateWithLifecycle()
    // Kept across recompositions so the same requester stays attached to the text field; nothing
    // in this screen asks it for focus.
    val requester = remember { FocusRequester() }
    VehicleList(
        onTopBarAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked ->
                    topBarViewModel.changeTheme(it.isSystemInDarkTheme)

                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                // Logout only navigates to the logout dialog screen. Any other action reaches the
                // empty else branch and is ignored.
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        },
        uiState = uiState,
        requester = requester,
        smartCardNumberState = viewModel.vehicleSmartCardNumber,
        refreshData = { viewModel.getOwnerVehicles() },
        navigateVehicleInfoScreen = navigateToCompanyOwnerVehicleInfoScreen
    )
}

/**
 * Stateless list body; onTopBarAction defaults to a no-op so the preview can omit it.
 */
@Composable
private fun VehicleList(
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    uiState: UIState<List<OwnerVehiclesItemEntity>?>,
    requester: FocusRequester,
    smartCardNumberState: TextFieldState,
    navigateVehicleInfoScreen: (OwnerVehiclesItemEntity) -> Unit,
    refreshData: () -> Unit,
) {
    // Can be null when no software keyboard controller is available, hence the safe call when
    // hiding it.
    val keyboard = LocalSoftwareKeyboardController.current

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.bottom_navigation_owner_vehicles),
            changeThemeIconIsNeed = true,
            appBarButtonAction = onTopBarAction
        )

        // Drawn above the list rather than in place of it. The logout button sends LogOutClicked
        // through onTopBarAction, so it takes the same route as the top bar's logout.
        AnimatedVisibility(visible = uiState.status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = {
                    onTopBarAction(TopAppBarActions.LogOutClicked)
                },
                onRetry = { refreshData() }
            )
        }
        // Items come in a fixed order: the text field first, then the spinner slot, then the
        // results, which appear only once the status is SUCCESS.
        LazyColumn {
            item {
                Box(Modifier.padding(8.dp)) {
                    // The Done key only hides the keyboard and does not call refreshData. Focused
                    // and unfocused borders share the surfaceCard colour, so focus shows mainly
                    // through the text colour.
                    InputFieldStateMelnoTia(
                        Modifier
                            .fillMaxWidth()
                            .focusRequester(requester)
                            .clip(RoundedCornerShape(4.dp)),
                        state = smartCardNumberState,
                        fontSize = 12.sp,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onKeyboardAction = { keyboard?.hide() },
                        lineLimits = TextFieldLineLimits.SingleLine,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = LocalAppColorScheme.current.textPrimary,
                            unfocusedTextColor = LocalAppColorScheme.current.textSecondary,
                            disabledTextColor = LocalAppColorScheme.current.textMuted,
                            unfocusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            focusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            unfocusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            focusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            disabledBorderColor = LocalAppColorScheme.current.borderDefault,
                        ),
                        leadingIcon = {
                            Icon(
                                modifier = Modifier.size(18.dp),
                                imageVector = Icons.Outlined.Search,
                                contentDescription = "search",
                                tint = LocalAppColorScheme.current.primary
                            )
                        },
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            item {
                // This item is always part of the list but is only visible, with animation, while
                // the status is LOADING.
                AnimatedVisibility(visible = uiState.status == Status.LOADING) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(36.dp),
                        color = LocalAppColorScheme.current.primary
                    )
                }
            }
            // On SUCCESS with null data nothing follows the spinner slot. Rows are numbered from
            // one: the vehicle at index 0 is passed index 1, and the one at index 4 is passed
            // index 5.
            if (uiState.status == Status.SUCCESS) {
                uiState.data?.let { response ->
                    if (response.isEmpty())
                        // An empty list produces a single text item instead of rows.
                        item {
                            Text(
                                "اطلاعاتی وجود ندارد",
                                color = LocalAppColorScheme.current.textPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = LocalAppTypography.current.font16Normal,
                            )
                        }
                    else itemsIndexed(response) { index: Int, item: OwnerVehiclesItemEntity ->
                        VehiclesItem(item = item, navigateOwnerVehicleDetailsScreen = navigateVehicleInfoScreen,
                            index =index+1)
                    }
                }
            }
        }
    }
}


/**
 * The background colour only affects how the preview is drawn.
 */
@Preview(backgroundColor = 0XFF0D0D0D)
@Composable
fun VehicleListPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // Rendered in the loading state, so the preview shows the text field and the spinner but
        // no rows.
        VehicleList(
            uiState = UIState.loading(),
            requester = remember { FocusRequester() },
            smartCardNumberState = TextFieldState(),
            navigateVehicleInfoScreen = {},
            refreshData = {},
            )
    }
}
