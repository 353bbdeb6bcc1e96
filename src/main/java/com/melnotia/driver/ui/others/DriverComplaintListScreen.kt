/*
 * Shows a driver's list of complaints. It collects the view model's UI state in a lifecycle-aware
 * way, then draws a top bar and, depending on the state's status, a retry screen, a loading
 * spinner, a lazy list of complaints or an empty-list notice. One action handler serves both the
 * top-bar events and the retry-screen buttons, sending each to a theme change, a navigation
 * callback or a reload through getComplaintList. Tapping a row passes that row's entity to the
 * caller's navigation callback.
 */
package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.ComplaintItemList
import com.melnotia.driver.ui.others.viewModels.DriverComplaintListViewModel
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only the four
 * navigation lambdas.
 */
@Composable
fun DriverComplaintListScreen(
    model: DriverComplaintListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Reading state.value inside the
    // Column makes that block recompose on each new state.
    val state = model.uiState.collectAsStateWithLifecycle()
    isSystemInDarkTheme()

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // apply puts the current state's status and data in scope; ComplaintList's arguments come
        // from there.
        state.value.apply {
            // The top bar and the retry screen share this handler, so both send logout and refresh
            // through the same navigation and reload logic.
            val onAppBarAction: (TopAppBarActions) -> Unit = { topBarActions ->
                when (topBarActions) {
                    is TopAppBarActions.ChangeThemeClicked -> {
                        // The flag carried by the event goes to the top-bar view model as is.
                        topBarViewModel.changeTheme(topBarActions.isSystemInDarkTheme)
                    }

                    TopAppBarActions.NavigateToSupportClicked -> {
                        navigateToSupportScreen()
                    }

                    TopAppBarActions.NavigateUpClicked -> {
                        navigateUp()
                    }

                    TopAppBarActions.RefreshScreenClicked -> {
                        // Reloads through the view model; the resulting LOADING, then SUCCESS or
                        // ERROR status comes back through uiState and changes what ComplaintList
                        // shows.
                        model.getComplaintList()
                    }

                    TopAppBarActions.LogOutClicked -> {
                        navigateToLogOutDialogScreen()
                    }
                    TopAppBarActions.HelpLinkClicked -> Unit
                }
            }

            ApplicationTopBar(
                appBarTitle = stringResource(R.string.complaint_list_title),
                appBarButtonAction = onAppBarAction
            )

            ComplaintList(
                status = status,
                list = data,
                onAppBarAction = onAppBarAction,
                navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen
            )
        }
    }
}

/**
 * Chooses content by status: ERROR shows the retry screen, LOADING shows a spinner, and SUCCESS
 * shows the list or an empty notice. Any other status leaves only the spacer. The two
 * AnimatedVisibility blocks animate in and out as the status changes, while the SUCCESS content
 * appears without animation.
 */
@Composable
private fun ComplaintList(
    status: Status,
    list: List<ComplaintListItemEntity>?,
    onAppBarAction: (TopAppBarActions) -> Unit = {},
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
) {
    Spacer(modifier = Modifier.height(8.dp))
    AnimatedVisibility(
        visible = status == Status.ERROR
    ) {
        // The retry screen's buttons are turned into top-bar actions, so logout opens the logout
        // dialog and retry calls getComplaintList.
        RetryRequestScreen(
            onLogout = {
                onAppBarAction(TopAppBarActions.LogOutClicked)
            },
            onRetry = {
                onAppBarAction(TopAppBarActions.RefreshScreenClicked)
            }
        )
    }

    AnimatedVisibility(visible = status == Status.LOADING) {
        CircularProgressIndicator()
    }

    // A SUCCESS state whose data is null draws nothing below the spacer. Only a non-null list
    // reaches the row branch or the empty branch.
    if (status == Status.SUCCESS && list != null) {
        if (list.isNotEmpty()) {
            LazyColumn {
                // itemsIndexed gives each row its position, and that index goes to
                // ComplaintItemList along with the entity.
                itemsIndexed(
                    items = list
                ) { index, complaintListItemEntity ->
                    ComplaintItemList(
                        index = index,
                        item = complaintListItemEntity
                    ) {
                        // The tapped entity goes unchanged to the caller, which opens the details
                        // screen.
                        navigateToComplaintDetailsScreen(
                            it
                        )
                    }
                }
            }
        } else {
            // For an empty list, the outer 20dp horizontal padding keeps the yellow border away
            // from the screen edges, and the 16dp padding after the border spaces the centered
            // text inside it. The order of the modifiers sets this layout.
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
                text = stringResource(CoreR.string.complaint_list_list_is_empty),
                alignText = TextAlign.Center,
                colorText = LocalAppColorScheme.current.primary
            )
        }
    }
}

@Composable
fun ComplaintListPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme(content = {

    })
}
