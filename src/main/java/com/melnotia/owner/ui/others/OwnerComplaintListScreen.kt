/*
 * Shows the owner's list of complaints. The public screen reads the view model's UI state and
 * passes its status and data to a private composable that holds no state of its own. It also
 * passes one callback that turns top bar actions into a theme change, a navigation step or a
 * reload. The private composable draws the top bar and then, based on the status, shows a retry
 * panel, a loading placeholder, a scrolling list or a bordered message for an empty list. The
 * retry and logout buttons on the error panel send the same top bar actions, so a single mapping
 * handles both sources.
 */
package com.melnotia.owner.ui.others

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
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
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.ComplaintItemList
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.viewModels.OwnerComplaintListViewModel

@Composable
fun OwnerComplaintListScreen(
    viewModel: OwnerComplaintListViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted by the
    // view model recomposes this screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val status = state.status
    val data = state.data

    ComplaintListV2(
        navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
        appBarButtonAction = { topAppBarActions ->
            when (topAppBarActions) {
                is TopAppBarActions.ChangeThemeClicked -> appBarViewModel.changeTheme(
                    topAppBarActions.isSystemInDarkTheme)

                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                // The error panel's retry button sends this same action, so retrying and
                // refreshing both run through getComplaintList.
                TopAppBarActions.RefreshScreenClicked -> {
                    viewModel.getComplaintList()
                }

                else -> {}
            }
        },
        status = status,
        list = data,
    )
}

@Composable
private fun ComplaintListV2(
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    appBarButtonAction: (TopAppBarActions) -> Unit,
    status: Status,
    list: List<ComplaintListItemEntity>?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.complaint_list_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction,
        )
        Spacer(Modifier.height(8.dp))
        // The error and loading blocks are keyed on different values of the same status, so at
        // most one of them is shown at a time.
        AnimatedVisibility(visible = status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }
        AnimatedVisibility(
            visible = status == Status.LOADING,
            content = { LoadingStateList() },)
        // Content appears only for SUCCESS with non-null data, so a SUCCESS state with a null list
        // shows nothing below the top bar.
        if (status == Status.SUCCESS && list != null) {
            if (list.isNotEmpty()) {
                LazyColumn {
                    // The index is passed to each row, and since no key is given, rows are tracked
                    // by their position in the list.
                    itemsIndexed(items = list) { index, complaintListItemEntity ->
                        ComplaintItemList(
                            index = index,
                            item = complaintListItemEntity,
                            navigateToComplaintDetailsScreen = { navigateToComplaintDetailsScreen(it) }
                        )
                    }
                }
            } else {
                // An empty but successful list gets a 30dp gap and then a message instead of an
                // empty LazyColumn.
                Spacer(Modifier.height(30.dp))
                // The first padding sets a 20dp side margin outside the yellow border, and the
                // second adds 16dp of space between the border and the text.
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
                    text = stringResource(com.melnotia.driversinquiryapp.core.R.string.complaint_list_list_is_empty),
                    alignText = TextAlign.Center ,
                    colorText = LocalAppColorScheme.current.primary
                )
            }
        }

    }
}


/**
 * The preview renders only an empty Column inside a Card within the app theme, and does not call
 * ComplaintListV2.
 */
@Preview
@Composable
fun ComplaintListV2Preview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme() {
        Card {

            Column {

            }
        }
    }
}
