/*
 * Shows a calendar of years for one vehicle smart card number, using a list handed in by the
 * caller or one loaded by the view model. The public composable collects the view model's UI state
 * and asks it to load when the handed-in list is empty. It routes top bar actions to theme change,
 * navigation or reload, and passes the status and chosen list to a private composable. That
 * composable draws the top bar and one pane picked by status. Year and month clicks are forwarded
 * with the card number appended.
 */
package com.melnotia.company.ui.document.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.company.ui.document.calendar.viewModels.CompanyOwnerBofCalendarViewModel
import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItem
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import timber.log.Timber

@Composable
fun CompanyOwnerCalendarBofScreen(
    viewModel: CompanyOwnerBofCalendarViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToBofListScreen: (year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String) -> Unit = { _, _, _, _ -> },
    bofDocumentYearModelList: List<DocumentYearModel>,
    vehicleSmartCardNumber: String
) {
    // State is collected with lifecycle awareness, so collection pauses while the screen is not at
    // least started; status alone decides which pane is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val status = uiState.status

    // Keyed on the handed-in list, so the effect runs again only when that argument changes; a
    // manual reload goes through the refresh action instead.
    LaunchedEffect(bofDocumentYearModelList) {
        Timber.tag("BofCalendarRoute ").d(bofDocumentYearModelList.toString())
        // Load the calendar only when no list was handed in
        if (bofDocumentYearModelList.isEmpty()) {
            viewModel.getBofCalendarList(vehicleSmartCardNumber)
        }
    }
    // Remembered against every value it captures, so the same lambda instance is passed down
    // across recompositions until one of them changes; actions not matched below are ignored.
    val onTopAppBarActions = remember<(TopAppBarActions) -> Unit>(
        navigateToSupportScreen,
        topBarViewModel,
        navigateUp,
        viewModel,
        vehicleSmartCardNumber,
        navigateToLogOutDialogScreen
    ) {
        { topAppBarActions ->
            when (topAppBarActions) {
                is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(topAppBarActions.isSystemInDarkTheme)
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                // Reloads for the same card number; the retry button in the error pane also sends
                // this action.
                TopAppBarActions.RefreshScreenClicked -> viewModel.getBofCalendarList(vehicleSmartCardNumber)
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        }
    }
    // Adapts the three-argument click of a calendar item to the four-argument navigation by
    // appending the card number. For example, a click giving (year, 3, monthName) navigates with
    // (year, 3, monthName, vehicleSmartCardNumber).
    val lambda = remember(navigateToBofListScreen, vehicleSmartCardNumber) {
        { year: Int, month: Int, monthName: String ->
            navigateToBofListScreen.invoke(year, month, monthName, vehicleSmartCardNumber)
        }
    }
    // Loaded data wins over the handed-in list; the handed-in list is drawn only while
    // uiState.data is null.
    CalendarBofScreen(
        appBarButtonAction = onTopAppBarActions,
        navigateToBofListScreen = lambda,
        status = status,
        bofDocumentYearModelList = uiState.data ?: bofDocumentYearModelList,
    )
}

/**
 * Draws the top bar, then the error, loading or content pane according to status, using only its
 * arguments.
 */
@Composable
private fun CalendarBofScreen(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToBofListScreen: (Int, Int, String) -> Unit = { _, _, _ -> },
    status: Status,
    bofDocumentYearModelList: List<DocumentYearModel>?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back icon and every menu action go to the single handler passed in.
        ApplicationTopBar(
            appBarTitle = stringResource(id = CoreR.string.document_bof_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction,
        )
        // Exactly one of the three status panes is shown at a time.
        AnimatedVisibility(visible = status == Status.ERROR) {
            // Retry and logout reuse the top bar handler, so they do exactly what the matching top
            // bar actions do.
            RetryRequestScreen(onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) })
        }
        AnimatedVisibility(visible = status == Status.LOADING) { LoadingStateList() }
        // The list drawn here is the one passed in, or the one the view model loaded.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) {
            // A null list draws nothing here, an empty list draws a bordered message, and any
            // other list draws one calendar item per year model.
            if (bofDocumentYearModelList != null) {
                if (bofDocumentYearModelList.isNotEmpty())
                    LazyColumn {
                        itemsIndexed(bofDocumentYearModelList) { _, item -> CalendarYearItem(item, DocumentType.BOL, navigateToBofListScreen) }
                    }
                else {
                    // Leaves a gap between the top bar and the empty-list message.
                    Spacer(modifier = Modifier.height(30.dp))
                    labelW700MelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .border(3.dp, localAppColorScheme.current.plaqueYellow, RoundedCornerShape(8.dp))
                            .padding(16.dp),
                        text = stringResource(id = R.string.bof_calendar_is_empty),
                        alignText = TextAlign.Center,
                        colorText = localAppColorScheme.current.primary
                    )
                }
            }
        }
    }
}

/**
 * Renders only an empty full-width column inside the app theme.
 */
@Composable
fun CalendarBofScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        Column(modifier = modifier.fillMaxWidth()) {

        }
    }
}
