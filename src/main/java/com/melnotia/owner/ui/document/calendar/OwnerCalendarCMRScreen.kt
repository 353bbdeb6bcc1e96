/*
 * Displays one vehicle's CMR documents as a list of years and months, or an error or loading view,
 * depending on a status value. The public screen collects calendar state from the view model and
 * fetches only when it is handed an empty list. It also builds remembered callbacks for top-bar
 * actions and month taps, and both callbacks carry the vehicle's smart card number. The private
 * composable only renders: a top bar, then the retry, loading or content block that matches the
 * status. Retry and logout in the error view go back through the same top-bar handler, so they
 * behave exactly like the top-bar buttons.
 */
package com.melnotia.owner.ui.document.calendar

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItem
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.driversinquiryapp.owner.R as OwnerR
import com.melnotia.owner.ui.document.calendar.viewModels.OwnerCmrCalendarViewModel

/**
 * Shows the CMR calendar for one vehicle. The years listed come from cmrDocumentYearModelList
 * until the view model has loaded a calendar; the view model also supplies the loading/error status.
 */
@Composable
fun OwnerCalendarCMRScreen(
    viewModel: OwnerCmrCalendarViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCMRListScreen: (year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String) -> Unit = { _, _, _, _ -> },
    cmrDocumentYearModelList: List<DocumentYearModel>?,
    vehicleSmartCardNumber: String,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates made while the screen is in the background show up when it returns.
    val state = viewModel.cmrCalendarState.collectAsStateWithLifecycle()

    // Only fetch from the view model when an empty list was handed in
    LaunchedEffect(key1 = cmrDocumentYearModelList) {
        // A null list never triggers a fetch, and a non-empty list is shown as passed; the effect
        // runs again only when the list argument changes.
        if (cmrDocumentYearModelList != null && cmrDocumentYearModelList.isEmpty()) {
            viewModel.getCMRCalendarList(vehicleSmartCardNumber)
        }
    }
    // Keyed remember rebuilds the lambda only when one of these inputs changes, so the child
    // receives the same callback across recompositions.
    val onAppBarAction: (TopAppBarActions) -> Unit = remember(
        navigateUp,
        navigateToSupportScreen,
        navigateToLogOutDialogScreen,
        appBarViewModel,
        viewModel,
        vehicleSmartCardNumber
    ) {
        {
            // ChangeThemeClicked carries data and is matched by type, the other actions are
            // matched by equality, and any action not listed is ignored.
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    appBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                TopAppBarActions.RefreshScreenClicked -> {
                    // This branch also serves the error view's retry, and it fetches no matter
                    // which list was passed in.
                    viewModel.getCMRCalendarList(vehicleSmartCardNumber)
                }
                else -> {}
            }
        }
    }
    // Adapts the three-argument month callback used by calendar items to the four-argument
    // navigation; tapping month 3 of 2023 calls navigateToCMRListScreen(2023, 3, monthName,
    // vehicleSmartCardNumber).
    val onMonthClick = remember(navigateToCMRListScreen, vehicleSmartCardNumber) {
        { year: Int, month: Int, monthName: String ->
            navigateToCMRListScreen(
                year,
                month,
                monthName,
                vehicleSmartCardNumber
            )
        }
    }
    // The view model's data wins once it is non-null; until then the passed list is shown, so an
    // empty passed list shows the empty-calendar message whenever the status is NONE or SUCCESS.
    CalendarCMRScreenV2(
        appBarButtonAction = onAppBarAction,
        navigateToCMRListScreen = onMonthClick,
        status = state.value.status,
        list = state.value.data ?: cmrDocumentYearModelList
    )
}

@Composable
private fun CalendarCMRScreenV2(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToCMRListScreen: (
        year: Int, month: Int, monthName: String
    ) -> Unit = { _, _, _ -> },
    status: Status,
    list: List<DocumentYearModel>?
) {
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(appBarTitle = stringResource(id = R.string.document_cmr_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction)
        // Each block is tied to a different Status value, so at most one of them is visible.
        AnimatedVisibility(visible = status == Status.ERROR) {
            // Both buttons send top-bar actions, so logout opens the same dialog as the top bar
            // and retry runs the refresh branch.
            RetryRequestScreen(onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) })
        }
        AnimatedVisibility(visible = status == Status.LOADING) {
            LoadingStateList()
        }
        // NONE counts as displayable, so a passed-in list is drawn before any fetch has set a
        // status.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) {
            // With a null list nothing is drawn here.
            if (list != null) {
                if (list.isNotEmpty()) {
                    LazyColumn {
                        // The index is unused; each year model becomes one CalendarYearItem with
                        // the type fixed to CMR and the month callback passed down.
                        itemsIndexed(list) { _, item ->
                            CalendarYearItem(
                                documentCalendarModel = item,
                                documentType = DocumentType.CMR,
                                navigateToCMRListScreen = navigateToCMRListScreen
                            )
                        }
                    }
                } else {
                    // The padding before the border insets the box 20dp on each side, and the
                    // padding after it gives the text 16dp of space inside the border.
                    Spacer(Modifier.height(30.dp))
                    labelW700MelnoTia(
                        text = stringResource(OwnerR.string.cmr_calendar_is_empty),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .border(
                                width = 3.dp,
                                color = LocalAppColorScheme.current.plaqueYellow,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(16.dp),
                        colorText = LocalAppColorScheme.current.primary,
                        alignText = TextAlign.Center
                    )
                }
            }
        }
    }
}
