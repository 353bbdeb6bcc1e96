/*
 * Shows the driver home screen as either a grid or a list layout, chosen by a saveable state
 * value, and routes top bar actions and navigation callbacks into whichever layout is on screen. A
 * back press leaves the list for the grid. From the grid it goes to doubleTap, which closes the
 * app only when a second press comes within two seconds, tracked by a top-level flag. The dialog
 * flags are created here and handed to both layouts, so they keep their values when the layout
 * switches. The list layout sends coordinates to the view model, and a SUCCESS status in its UI
 * state is announced once over RxBus.
 */
package com.melnotia.driver.ui

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.HomeScreenState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.driver.ui.viewmodel.DriverHomeViewModel
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * This flag lives at file level, so it is shared by every call to doubleTap and by every instance
 * of this screen. It is true from a first back press until the delayed reset 2000 ms later.
 */
var doubleBackToExitPressedOnce = false
@Composable
fun DriverHomeScreen(
    model: DriverHomeViewModel = hiltViewModel(),
    topBarModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToDriverTrainingScreen: () -> Unit,
    navigateToPenaltiesScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToDocumentRootScreen: () -> Unit,
    navigateToComplaints141RootScreen: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToFuelRootScreen: (car: DriverLatestBillOfLadingsEntity?, navOptions: NavOptions?) -> Unit,
    navigateToLatestOTPListScreen: (navOptions: NavOptions?) -> Unit,
) {

    // Saveable, so the grid or list choice survives configuration changes and saved-state
    // restoration. It starts at Grid.
    var state by rememberSaveable {
        mutableStateOf(HomeScreenState.Grid)
    }

    val currentDateState = model.currentDateState.collectAsStateWithLifecycle()
    val resources = LocalResources.current
    val activity = LocalActivity.current
    // Plain remember, so these flags reset when the activity is recreated. They are passed as
    // MutableState objects so that the child layouts can both read and set them.
    val showPermissionPermanentlyDeniedDialog = remember {
        mutableStateOf(false)
    }

    val showLocationPermissionDialog = remember {
        mutableStateOf(false)
    }

    val showGpsOffDialog = remember {
        mutableStateOf(false)
    }

    val isRequestingLocation = remember {
        mutableStateOf(false)
    }

    val uiState = model.uiState.collectAsStateWithLifecycle()

    // A press in List only switches to Grid. Two quick presses in Grid are needed to exit, so
    // leaving the app from the list takes three presses in total.
    val onBack: () -> Unit = {
        if (state == HomeScreenState.List)
            state = HomeScreenState.Grid
        else
            doubleTap(activity)
    }

    // Handle back button / back gesture
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // API 33 and later use BackInvokeHandler and older versions use BackHandler, both with the
        // same callback. Both are always enabled, so the default back behaviour never runs while
        // this screen is shown.
        BackInvokeHandler(
            handleBackHandler = true,
            onBack = onBack
        )
    } else {
        BackHandler(
            enabled = true,
            onBack = onBack
        )
    }

    val currentUiState = uiState.value
    var locationSuccessShown by rememberSaveable {
        mutableStateOf(false)
    }
    // Keyed on the whole UI state value, so a new state object reruns this effect. The success
    // message is posted once when the status becomes SUCCESS, and again only after it has left SUCCESS.
    LaunchedEffect(currentUiState) {
        // Runs each time a new UI state value arrives. Only the first SUCCESS after a non-SUCCESS
        // value posts the message; repeated SUCCESS values are ignored because of the flag.
        if (uiState.value.status == Status.SUCCESS) {
            if (!locationSuccessShown) {
                locationSuccessShown = true
                RxBus.get().post(
                    "RxBus_SHOW_SUCCESS",
                    resources.getString(R.string.location_has_been_sent)
                )
            }
        } else {
            // Clearing the flag on any other status is what allows a later SUCCESS to post the
            // message again.
            locationSuccessShown = false
        }
    }

    // Only one layout is composed at a time. The grid gets neither isRequestingLocation nor
    // postUserLocation, so location is only sent from the list layout.
    if (state == HomeScreenState.Grid) {
        HomeGridScreen(
            currentDateState = currentDateState.value,
            onTopBarAction = { action ->
                when (action) {
                    is TopAppBarActions.ChangeThemeClicked -> {
                        topBarModel.changeTheme(systemInDarkTheme = action.isSystemInDarkTheme)
                    }

                    TopAppBarActions.NavigateToSupportClicked -> {
                        navigateToSupportScreen.invoke()
                    }

                    TopAppBarActions.LogOutClicked -> {
                        navigateToLogOutDialogScreen()
                    }

                    else -> Unit
                }
            },
            showPermissionPermanentlyDeniedDialog = showPermissionPermanentlyDeniedDialog,
            showLocationPermissionDialog = showLocationPermissionDialog,
            showGpsOffDialog = showGpsOffDialog,
            changeHomeScreenState = {
                state = HomeScreenState.List
            },
            navigateToDriverTrainingScreen = navigateToDriverTrainingScreen,
            navigateToPenaltiesScreen = navigateToPenaltiesScreen,
            navigateToProfileScreen = navigateToProfileScreen,
            navigateToDocumentRootScreen = navigateToDocumentRootScreen,
            navigateToComplaints141RootScreen = navigateToComplaints141RootScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToFuelRootScreen = navigateToFuelRootScreen,
        )
    }

    if (state == HomeScreenState.List) {
        HomeListScreen(
            onTopBarAction = { action ->
                when (action) {
                    is TopAppBarActions.ChangeThemeClicked -> {
                        topBarModel.changeTheme(systemInDarkTheme = action.isSystemInDarkTheme)
                    }

                    TopAppBarActions.NavigateToSupportClicked -> {
                        navigateToSupportScreen.invoke()
                    }

                    TopAppBarActions.LogOutClicked -> {
                        navigateToLogOutDialogScreen()
                    }

                    // Only the list top bar handles NavigateUpClicked. It returns to the grid,
                    // just like a back press does.
                    TopAppBarActions.NavigateUpClicked -> {
                        state = HomeScreenState.Grid
                    }

                    else -> Unit
                }
            },
            showPermissionPermanentlyDeniedDialog = showPermissionPermanentlyDeniedDialog,
            showLocationPermissionDialog = showLocationPermissionDialog,
            showGpsOffDialog = showGpsOffDialog,
            isRequestingLocation = isRequestingLocation,
            postUserLocation = { latitude, longitude ->
                model.postUserLocation(lon = longitude, lat = latitude)
            },
            navigateToProfileScreen = navigateToProfileScreen,
            navigateToDriverTrainingScreen = navigateToDriverTrainingScreen,
            navigateToPenaltiesScreen = navigateToPenaltiesScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToDocumentRootScreen = navigateToDocumentRootScreen,
            navigateToComplaints141RootScreen = navigateToComplaints141RootScreen,
            navigateToFuelRootScreen = navigateToFuelRootScreen,
            navigateToLatestOTPListScreen = navigateToLatestOTPListScreen,
        )
    }

}

/**
 * Example: a press at 0 s sets the flag and shows the toast. A press at 1.5 s finishes the
 * activity and removes its task. A press at 2.5 s instead counts as a new first press, because the
 * flag has already been reset.
 */
fun doubleTap(activity: Activity?) {
    if (doubleBackToExitPressedOnce) {
        activity?.finishAndRemoveTask()
        return
    }

    doubleBackToExitPressedOnce = true
    // The reset is posted on the main looper and is never cancelled, so it always clears the flag
    // 2000 ms after the first press.
    Handler(Looper.getMainLooper()).postDelayed({
        doubleBackToExitPressedOnce = false
    }, 2000)
    // The warning text comes from the core module's resources through the activity. When the
    // activity is null, the text argument is null too.
    Toast.makeText(
        activity, activity?.resources?.getString(CoreR.string.exit_app_double_tap_warning),
        Toast.LENGTH_SHORT
    ).show()
}
