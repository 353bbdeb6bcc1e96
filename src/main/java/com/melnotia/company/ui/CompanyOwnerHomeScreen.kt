/*
 * Shows the company owner's home screen in one of two layouts, grid or list, and keeps the choice
 * in saved state. Top bar actions from either layout go to a theme change on the top bar view
 * model or to navigation callbacks passed in by the caller. Back presses are caught. In list mode,
 * back returns to the grid. In grid mode, back goes through doubleTap, which uses the top-level
 * flag and a main-thread delayed reset to tell a first press from a second quick one.
 */
package com.melnotia.company.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import com.melnotia.company.ui.viewModels.CompanyOwnerHomeViewModel
import com.melnotia.core.data.enums.HomeScreenState
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.driversinquiryapp.core.R

/**
 * Shared by every doubleTap call. True means a first back press happened less than two seconds
 * ago. It lives outside composition, so recomposition does not reset it; only the delayed handler
 * does.
 */
var doubleBackToExitPressedOnce = false

@Composable
internal fun CompanyOwnerHomeScreen(
    model: CompanyOwnerHomeViewModel = hiltViewModel(),
    appTopBarModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToVehicleListRootScreen: () -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit,
    navigateToLatestOTPListScreen: (NavOptions) -> Unit
) {

    // Starts in Grid. rememberSaveable keeps the chosen layout across configuration changes.
    val rememberSaveableHomeListScreen = rememberSaveable { mutableStateOf(HomeScreenState.Grid) }

    // Collected only while the lifecycle is at least STARTED, then handed to the grid screen as a
    // plain value.
    val dateState = model.currentDateState.collectAsStateWithLifecycle()

    // This can be null outside an activity; doubleTap uses safe calls on it.
    val context = LocalActivity.current

    // Keyed on the state holder and the activity, so both back handlers get the same lambda
    // instance until one of those changes.
    val onBackInvokedORBackHandlerCallBack = remember(rememberSaveableHomeListScreen, context) {
        {
            // Back in list mode never exits. For example, List goes to Grid, and then two quick
            // presses finish the task.
            if (rememberSaveableHomeListScreen.value == HomeScreenState.List) {
                rememberSaveableHomeListScreen.value = HomeScreenState.Grid
            } else {
                doubleTap(context)
            }
        }
    }

    // The handler depends on the API level. API 33 and up uses BackInvokeHandler with priority 0,
    // and lower levels use Compose's BackHandler. Both get the same callback, so back behaves the
    // same either way.
    if (Build.VERSION.SDK_INT >= 33) {

        BackInvokeHandler(
            handleBackHandler = true,
            priority = 0,
            onBack = onBackInvokedORBackHandlerCallBack
        )

    } else {

        BackHandler(
            enabled = true,
            onBack = onBackInvokedORBackHandlerCallBack
        )
    }

    // The layout is chosen by comparing the state value, and each branch composes its screen only
    // for its own value.
    if (rememberSaveableHomeListScreen.value == HomeScreenState.Grid) {
        HomeGridScreen(
            currentDateState = dateState.value,

            onTopBarAction = remember(
                navigateToLogOutDialogScreen,
                navigateToSupportScreen,
                appTopBarModel
            ) {
                { topAppBarAction ->
                    when (topAppBarAction) {

                        is TopAppBarActions.ChangeThemeClicked -> {
                            // The top bar reports whether the system is in dark theme, and that
                            // flag is passed on unchanged.
                            appTopBarModel.changeTheme(topAppBarAction.isSystemInDarkTheme)
                        }

                        TopAppBarActions.NavigateToSupportClicked -> {
                            navigateToSupportScreen.invoke()
                        }

                        TopAppBarActions.LogOutClicked -> {
                            navigateToLogOutDialogScreen.invoke()
                        }

                        else -> {
                            /* no action */
                        }
                    }
                }
            },
            changeHomeScreenState = remember(rememberSaveableHomeListScreen) {
                {
                    // This is the grid's only way into list mode. Back or NavigateUp returns to
                    // the grid.
                    rememberSaveableHomeListScreen.value = HomeScreenState.List
                }
            },

            navigateToProfileScreen = navigateToProfileScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToVehicleListRootScreen = navigateToVehicleListRootScreen,
            navigateToGoodRequestVehicleListScreen = navigateToGoodRequestVehicleListScreen

        )
    }


    if (rememberSaveableHomeListScreen.value == HomeScreenState.List) {
        HomeListScreen(

            onTopBarActionClick = remember(
                navigateToLogOutDialogScreen,
                navigateToSupportScreen,
                appTopBarModel,
                rememberSaveableHomeListScreen
            ) {

                { topAppBarAction ->

                    when (topAppBarAction) {

                        is TopAppBarActions.ChangeThemeClicked -> {
                            appTopBarModel.changeTheme(topAppBarAction.isSystemInDarkTheme)
                        }

                        TopAppBarActions.NavigateToSupportClicked -> {
                            navigateToSupportScreen.invoke()
                        }

                        TopAppBarActions.LogOutClicked -> {
                            navigateToLogOutDialogScreen.invoke()
                        }

                        // Only the list handler maps NavigateUpClicked, and it gives the same
                        // result as a back press.
                        TopAppBarActions.NavigateUpClicked -> {
                            rememberSaveableHomeListScreen.value = HomeScreenState.Grid
                        }

                        else -> {}
                    }

                }
            },
            navigateToLatestOTPListScreen = navigateToLatestOTPListScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToProfileScreen = navigateToProfileScreen,
            navigateToVehicleListRootScreen = navigateToVehicleListRootScreen,

            navigateToGoodRequestVehicleListScreen = navigateToGoodRequestVehicleListScreen
        )
    }
}

// Exits on the second back press within two seconds; the first one only shows a warning.
fun doubleTap(activity: Activity?) {
    // A second press inside the window finishes the activity and removes its task. With a null
    // activity, nothing happens but the call still returns.
    if (doubleBackToExitPressedOnce) {
        activity?.finishAndRemoveTask()
        return
    }
    doubleBackToExitPressedOnce = true
    // The flag is set before the reset is posted. For example, a press at 0 s arms the flag, and a
    // press at 1.5 s exits. A press at 2.5 s only shows the warning again and re-arms the flag.
    Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    val context: Context? = activity
    val message =
        activity?.resources?.getString(R.string.exit_app_double_tap_warning)
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
