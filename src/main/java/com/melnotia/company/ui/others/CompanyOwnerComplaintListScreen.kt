/*
 * Shows a complaint list screen whose content follows the status and list held in a view model's
 * UI state. The public screen collects that state and turns top-bar actions into theme changes,
 * navigation callbacks or a reload through getComplaintList. It then passes plain values to a
 * private stateless composable. That composable draws the top bar, then an error panel, a loading
 * indicator, or the list or an empty-list message, depending on status.
 */
package com.melnotia.company.ui.others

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.company.ui.others.viewModels.CompanyOwnerComplaintListViewModel
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.ComplaintItemList
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Both view models default to Hilt-provided instances. model2 is used only for theme changes, and
 * model is used for state and reloads.
 */
@Composable
fun CompanyOwnerComplaintListScreen(
    model: CompanyOwnerComplaintListViewModel = hiltViewModel(),
    model2: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToComplaintDetailsScreen: (item: ComplaintListItemEntity) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emission
    // recomposes this screen.
    val state by model.uiState.collectAsStateWithLifecycle()

    val status = state.status
    val list = state.data

    // The keys make the lambda be rebuilt only when a view model or a callback changes.
    // State-driven recompositions therefore pass the same instance down. Actions not matched below
    // fall into the empty else branch and are ignored.
    val onTopBarAction = remember(model2, navigateUp, navigateToSupportScreen, navigateToLogOutDialogScreen, model) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> model2.changeTheme(action.isSystemInDarkTheme)

                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.RefreshScreenClicked -> model.getComplaintList()
                else -> {}
            }
        }
    }

    ComplaintListV2(
        status = status,
        list = list,
        onTopBarAction = onTopBarAction,
        navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen
    )
}

/**
 * Stateless by design, so it can be driven by any status and list. Its onTopBarAction defaults to
 * a no-op.
 */
@Composable
private fun ComplaintListV2(
    status: Status,
    list: List<ComplaintListItemEntity>?,
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    navigateToComplaintDetailsScreen: (item: ComplaintListItemEntity) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.complaint_list_title),
            refreshScreenIconIsNeed = true,
            appBarButtonAction = onTopBarAction
        )
        Spacer(modifier = Modifier.height(8.dp))
        // status holds a single value, so at most one of the error and loading panels targets
        // visibility at a time. The other may still be animating out.
        AnimatedVisibility(visible = (status == Status.ERROR)) {
            // Retry and logout reuse the top-bar handler, so retry ends up calling
            // model.getComplaintList exactly as the refresh icon does.
            RetryRequestScreen(
                onLogout = { onTopBarAction(TopAppBarActions.LogOutClicked) },
                onRetry = { onTopBarAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }
        AnimatedVisibility(visible = (status == Status.LOADING)) {
            CircularLoading()
        }
        // When status is SUCCESS but list is null, nothing is drawn below the top bar. List
        // content appears without animation, unlike the error and loading panels.
        if (status == Status.SUCCESS && list != null) {
            if (list.isNotEmpty()) {
                LazyColumn {
                    // index is zero-based, so the third complaint receives index 2. The tapped
                    // item is forwarded unchanged to the details navigation.
                    itemsIndexed(list) { index, item ->
                        ComplaintItemList(
                            index = index,
                            item = item,
                            navigateToComplaintDetailsScreen = { navigateToComplaintDetailsScreen(it) }
                        )
                    }
                }
            } else {
                // Modifier order matters here. The first padding insets the yellow border 20dp
                // from the screen sides, and the padding after the border keeps the text 16dp
                // inside it.
                Spacer(modifier = Modifier.height(30.dp))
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
                    text = stringResource(CoreR.string.complaint_list_list_is_empty),
                    alignText = TextAlign.Center,
                    colorText = LocalAppColorScheme.current.primary
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ComplaintListV2Preview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {}
}
