/*
 * Shows the owner's vehicles as a Compose screen driven by the ViewModel's UI state.
 * OwnerVehicleListScreen collects that state, turns top bar actions into navigation callbacks or
 * ViewModel calls, and hands everything to the stateless VehicleList. VehicleList stacks the top
 * bar, an error panel with retry, a smart card number text field, a loading indicator and, on
 * success, either the vehicle rows or an empty screen. The retry and logout buttons send their
 * clicks back through the same top bar action callback, so a retry ends in
 * viewModel.getOwnerVehicles.
 */
package com.melnotia.owner.ui.vehicles

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AirportShuttle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.VehiclesItem
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehiclesListViewModel

/**
 * Stateful entry point that gets both ViewModels from Hilt by default and owns the mapping from
 * top bar actions to callbacks.
 */
@Composable
fun OwnerVehicleListScreen(
    viewModel: OwnerVehiclesListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToOwnerVehicleInfoScreen: (OwnerVehiclesItemEntity) -> Unit
) {
    // Lifecycle-aware collection pauses while the screen is below STARTED, and reading state.value
    // during composition makes the screen recompose on each new UI state.
    val state = viewModel.ownerVehiclesUiState.collectAsStateWithLifecycle()
    // remember keeps one FocusRequester across recompositions, so the text field's focusRequester
    // modifier stays attached to the same instance.
    val smartCardNumberFocusRequester = remember { FocusRequester() }

    // Every top bar and error panel action passes through this one lambda; actions with no
    // matching branch fall to else and are ignored.
    VehicleList(appBarButtonAction = { action ->
        when (action) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The theme toggle goes to the top bar ViewModel together with whether the system
                // is currently in dark theme.
                topBarViewModel.changeTheme(action.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
            TopAppBarActions.NavigateUpClicked -> navigateUp()
            TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
            // Refresh asks the ViewModel to load the vehicles again, and the error panel's retry
            // reaches this same branch.
            TopAppBarActions.RefreshScreenClicked -> viewModel.getOwnerVehicles()
            else -> {}
        }
    }, navigateToOwnerVehicleInfoScreen = navigateToOwnerVehicleInfoScreen,
        state = state.value,
        requester = smartCardNumberFocusRequester,
        vehicleSmartCardNumber = viewModel.vehicleSmartCardNumber
    )
}

/**
 * Has no state of its own, since the UI state, focus requester and text state all come in as
 * parameters, which lets the preview render it without ViewModels.
 */
@Composable
private fun VehicleList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToOwnerVehicleInfoScreen: (OwnerVehiclesItemEntity) -> Unit,
    state: UIState<List<OwnerVehiclesItemEntity>?>,
    requester: FocusRequester,
    vehicleSmartCardNumber: TextFieldState
) {
    // The controller can be null when no software keyboard is available, which is why onKeyboardAction
    // uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // changeThemeIconIsNeed set to true asks the top bar for its theme switch icon.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.bottom_navigation_owner_vehicles),
            appBarButtonAction = appBarButtonAction,
            changeThemeIconIsNeed = true
        )
        // The retry panel sits above the list and animates in only on ERROR, while the text field
        // below it stays visible.
        AnimatedVisibility(visible = state.status == Status.ERROR) {
            // Logout and retry reuse appBarButtonAction, so they open the logout dialog and reload
            // the vehicles exactly as the matching top bar buttons do.
            RetryRequestScreen(onLogout = {
                appBarButtonAction(TopAppBarActions.LogOutClicked)
            }, onRetry = {
                appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
            })
        }
        // CONTENT
        LazyColumn {
            // The text field item comes first whatever the status is.
            item {
                Box(modifier = Modifier.padding(8.dp)) {
                    val colorScheme = LocalAppColorScheme.current
                    // Bound to the ViewModel's TextFieldState, so typed text goes straight into
                    // viewModel.vehicleSmartCardNumber with no value or onValueChange wiring here.
                    InputFieldStateMelnoTia(
                        state = vehicleSmartCardNumber,
                        lineLimits = TextFieldLineLimits.SingleLine,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(requester)
                            .clip(RoundedCornerShape(4.dp)),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text, imeAction = ImeAction.Done
                        ),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = colorScheme.surfaceCard,
                            unfocusedBorderColor = colorScheme.surfaceCard,
                            disabledBorderColor = colorScheme.borderDefault,
                            focusedContainerColor = colorScheme.surfaceBase,
                            unfocusedContainerColor = colorScheme.surfaceBase,
                            focusedTextColor = colorScheme.textPrimary,
                            unfocusedTextColor = colorScheme.textSecondary,
                            disabledTextColor = colorScheme.textMuted
                        ),
                        onKeyboardAction = { keyboardController?.hide() },
                        fontSize = 12.sp,
                        leadingIcon = {
                            Icon(
                                imageVector = Icons.Default.AirportShuttle,
                                contentDescription = null,
                                tint = LocalAppColorScheme.current.textPrimary
                            )
                        }
                    )
                }
                // Spacer inside the same item keeps 8 dp between the field and the loading row.
                Spacer(Modifier.height(8.dp))
            }
            item {
                // The item is always present and only its content animates, so the loading
                // indicator shows just while the status is LOADING.
                AnimatedVisibility(
                    visible = state.status == Status.LOADING,
                    content = { CircularProgressIndicator() })
            }
            // Vehicle rows exist only on SUCCESS; in any other status the list holds just the
            // field and the loading item.
            if (state.status == Status.SUCCESS) {
                state.data?.let { vehicles ->
                    if (vehicles.isEmpty()) {
                        // An empty list shows EmptyListScreen, while null data on SUCCESS shows
                        // nothing below the field.
                        item { EmptyListScreen() }
                    } else {
                        // Rows have no key and are tracked by position, and index is 1-based, so
                        // vehicles[0] is passed with index 1 and vehicles[2] with index 3.
                        items(vehicles.size) { currentVehicleIndex ->
                            VehiclesItem(
                                item = vehicles[currentVehicleIndex],
                                navigateToOwnerVehicleInfoScreen,
                                index = currentVehicleIndex + 1
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Nexus 5 preview that wraps the screen in the app theme.
 */
@Composable
@Preview(device = Devices.NEXUS_5)
fun VehicleListPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // Builds a SUCCESS state with one sample vehicle, plus a fresh FocusRequester and
        // TextFieldState in place of the ViewModel's.
        VehicleList(
            appBarButtonAction = {},
            navigateToOwnerVehicleInfoScreen = {},
            state = UIState(
                status = Status.SUCCESS,
                data = listOf(
                    OwnerVehiclesItemEntity(
                        provinceName = "تست", vehicleType = VehicleType.Freighter, smartCardNumber = "any"
                    )
                )
            ),
            requester = FocusRequester(),
            vehicleSmartCardNumber = TextFieldState()
        )
    }
}
