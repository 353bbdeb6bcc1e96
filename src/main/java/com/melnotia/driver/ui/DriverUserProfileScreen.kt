/*
 * Shows the driver's profile by reading profile and profile-image state from a view model and
 * passing them to the shared UserProfileScreen. Both flows are collected with lifecycle awareness,
 * so values are gathered only while the screen's lifecycle is at least started. Top-bar actions go
 * to the theme view model, to navigation callbacks or to a data refresh.
 */
package com.melnotia.driver.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.driver.ui.viewmodel.DriverUserProfileViewModel

@Composable
fun DriverUserProfileScreen(
    model: DriverUserProfileViewModel = hiltViewModel(),
    applicationTopBarModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogoutDialog: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    // A null profile state becomes Status.NONE and null user details below.
    val userProfileUiState by model.userProfileState.collectAsStateWithLifecycle()
    val userProfileImageUiState by model.userProfileImageState.collectAsStateWithLifecycle()
    // The action handler is remembered with both view models and all three callbacks as keys, so
    // it is rebuilt only when one of them changes.
    UserProfileScreen(
        status = userProfileUiState?.status ?: Status.NONE,
        userDetails = userProfileUiState?.data,
        // The picture is null until it has loaded; the image request takes a null source.
        state = (userProfileImageUiState ?: UIState.none()) as UIState<Bitmap>,
        appBarButtonAction = remember(
            applicationTopBarModel,
            model,
            navigateToLogoutDialog,
            navigateToSupportScreen,
            navigateToLogOutDialogScreen
        ) {
            { actions ->
                when (actions) {
                    is TopAppBarActions.ChangeThemeClicked -> {
                        applicationTopBarModel.changeTheme(actions.isSystemInDarkTheme)
                    }

                    TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                    TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()

                    TopAppBarActions.LogOutClicked -> navigateToLogoutDialog()
                    // Refreshing goes through the profile view model, and any action not matched
                    // here does nothing.
                    TopAppBarActions.RefreshScreenClicked -> model.refreshData()
                    else -> {}
                }
            }
        },
    )
}
