/*
 * Shows the owner home screen in one of two layouts, grid or list, chosen by a saveable state
 * value. Each layout gets its own top bar action handler and the navigation callbacks passed in. A
 * back press in list mode returns to the grid; in grid mode it goes through doubleTap, which uses
 * a top-level flag that a main-looper post clears after 2000 ms. So a second press inside that
 * window closes the task. Back handling uses BackHandler below API 33 (TIRAMISU) and
 * BackInvokeHandler from API 33 up.
 */
package com.melnotia.owner.ui

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import com.melnotia.core.data.enums.HomeScreenState
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.owner.ui.viewModels.OwnerHomeViewModel

/**
 * A process-wide flag shared by every call to doubleTap, so its value is not tied to any one
 * composition or activity instance.
 */
var doubleBackToExitPressedOnce = false

// Closes the app on a second back press within two seconds, otherwise shows a warning.
fun doubleTap(activity: Activity?){
    // A null activity means nothing is finished, but the call still returns here.
    if (doubleBackToExitPressedOnce) {
        activity?.finishAndRemoveTask()
        return
    }
    doubleBackToExitPressedOnce = true
    // Every first press schedules its own reset. For example, a press at 0 s sets the flag, a
    // press at 1.5 s exits, and a press at 2.5 s counts as a new first press.
    Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

    Toast.makeText(activity,activity?.resources?.getString(R.string.exit_app_double_tap_warning), Toast.LENGTH_SHORT).show()
}

@Composable
fun OwnerHomeScreen(
    viewModel : OwnerHomeViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToVehicleListRootScreen: () -> Unit,
    navigateToLoanRequestVehicleListScreen: () -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit,
    navigateToLatestOTPListScreen: (NavOptions) -> Unit
) {

    // rememberSaveable keeps the Grid/List choice across activity recreation. The screen starts in
    // Grid.
    val state = rememberSaveable { mutableStateOf(HomeScreenState.Grid) }
    val date by viewModel.currentDateState.collectAsStateWithLifecycle()
    val context = LocalActivity.current

    // Both branches run the same lambda; only the back-handling mechanism differs by API level.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
        BackHandler(true, onBack = {
            if (state.value == HomeScreenState.List) state.value = HomeScreenState.Grid
            else doubleTap(context)
        })
    }else{
        BackInvokeHandler(true, onBack = {
            if (state.value == HomeScreenState.List) state.value = HomeScreenState.Grid
            else doubleTap(context)
        })
    }

    // Both this check and the one below read the same state, so a Grid or List value composes
    // exactly one layout.
    if (state.value == HomeScreenState.Grid)
        HomeGridScreen(
            currentDateState = date,
            onTopBarAction = remember(topBarViewModel,navigateToSupportScreen,navigateToLogOutDialogScreen) {
                { action ->
                    when {
                        // ChangeThemeClicked is matched with "is" because it carries a value; the
                        // other actions are compared by equality. Any action with no match is
                        // ignored, since the when has no else branch.
                        action is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                        action == TopAppBarActions.NavigateToSupportClicked -> { navigateToSupportScreen() }
                        action == TopAppBarActions.LogOutClicked -> { navigateToLogOutDialogScreen() }
                    }
                }
            },
            changeHomeScreenState = remember(state) {{ state.value = HomeScreenState.List }},
            navigateToProfileScreen = navigateToProfileScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToVehicleListRootScreen = navigateToVehicleListRootScreen,
            navigateToLoanRequestVehicleListScreen = navigateToLoanRequestVehicleListScreen,
            navigateToGoodRequestVehicleListScreen = navigateToGoodRequestVehicleListScreen
        )

    if (state.value == HomeScreenState.List)
        HomeListScreen(
            onTopBarAction = remember(topBarViewModel,navigateToSupportScreen,navigateToLogOutDialogScreen,state) {
                { action ->
                    when {
                        action is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                        action == TopAppBarActions.NavigateToSupportClicked -> { navigateToSupportScreen() }
                        action == TopAppBarActions.LogOutClicked -> { navigateToLogOutDialogScreen() }
                        // Only the list layout handles NavigateUpClicked, and it goes back to the
                        // grid the same way a back press does.
                        action == TopAppBarActions.NavigateUpClicked -> { state.value = HomeScreenState.Grid }
                    }
                }
            },
            navigateToProfileScreen = navigateToProfileScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToVehicleListRootScreen = navigateToVehicleListRootScreen,
            navigateToLatestOTPListScreen = { navOptions -> navOptions?.let(navigateToLatestOTPListScreen) },
            navigateToLoanRequestVehicleListScreen = navigateToLoanRequestVehicleListScreen,
            navigateToGoodRequestVehicleListScreen = navigateToGoodRequestVehicleListScreen
        )
}
