/*
 * Shows a driver's CMR document calendar as a list of years, and fetches the calendar through the
 * view model when the caller hands in an empty list. The public composable collects the view
 * model's UI state, chooses which list to show, and maps top-bar actions to a theme change,
 * navigation callbacks or a refetch. The private composable draws the top bar and swaps between
 * the retry, loading and content views based on the status. The navigateToCMRListScreen callback
 * is passed unchanged down to each CalendarYearItem.
 */
package com.melnotia.driver.ui.document.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItem
import com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarCMRViewModel

@Composable
internal fun DriverCalendarCMRScreen(viewModel: DriverCalendarCMRViewModel = hiltViewModel(), appBarModel: ApplicationTopBarViewModel = hiltViewModel(), navigateUp: () -> Unit, navigateToSupportScreen: () -> Unit, navigateToLogOutDialogScreen: () -> Unit, cmrDocumentYearModelList: List<DocumentYearModel>?, navigateToCMRListScreen: (year: Int, month: Int, municipalityNumber: String) -> Unit) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The calendar is only requested when an empty list was handed in
    LaunchedEffect(cmrDocumentYearModelList) { if (cmrDocumentYearModelList?.isEmpty() == true) viewModel.getCMRCalendarList() }
    // A null list never triggers a fetch, and the list displayed is this parameter until the view
    // model has loaded one.
    CalendarCMRScreen(state.status, state.data ?: cmrDocumentYearModelList, { action -> when (action) {
        is TopAppBarActions.ChangeThemeClicked -> appBarModel.changeTheme(action.isSystemInDarkTheme)
        TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
        TopAppBarActions.NavigateUpClicked -> navigateUp()
        // Refresh calls the same fetch as the first load, so a manual refresh and the retry button
        // both re-run getCMRCalendarList.
        TopAppBarActions.RefreshScreenClicked -> viewModel.getCMRCalendarList()
        // Log out only opens the dialog screen; any action not matched above, such as another
        // TopAppBarActions subtype, is ignored by the else branch.
        TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
        else -> {}
    } } , navigateToCMRListScreen)
}

@Composable
private fun CalendarCMRScreen(status: Status, cmrDocumentYearModelList: List<DocumentYearModel>?, appBarButtonAction: (TopAppBarActions) -> Unit, navigateToCMRListScreen: (year: Int, month: Int, municipalityNumber: String) -> Unit) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ApplicationTopBar(appBarTitle = stringResource(com.melnotia.driversinquiryapp.core.R.string.document_cmr_calendar_title), backIconIsEnable = true, appBarButtonAction = appBarButtonAction)
        // The retry screen sends both of its buttons through appBarButtonAction, so they land in
        // the same when block as the top bar: logout opens the dialog and retry triggers a
        // refetch.
        AnimatedVisibility(visible = status == Status.ERROR) { RetryRequestScreen(onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) }) { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) } }
        // Only one of these three blocks can be visible because each compares the same status
        // value.
        AnimatedVisibility(visible = status == Status.LOADING) { LoadingStateList() }
        // NONE counts as content, so the list handed in shows before any fetch runs, and a null
        // list shows nothing. For example, an empty list handed in starts a fetch and the loader
        // shows while LOADING; if the result is also empty, the bordered empty-calendar message
        // appears under a 30 dp spacer.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) { cmrDocumentYearModelList?.let { if (it.isNotEmpty()) { LazyColumn { itemsIndexed(it) { _, documentYearModel -> CalendarYearItem(documentCalendarModel = documentYearModel, documentType = DocumentType.CMR, navigateToCMRListScreen = navigateToCMRListScreen) } } } else { Spacer(modifier = Modifier.height(30.dp))
            labelW700MelnoTia(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .border(width = 3.dp, color = LocalAppColorScheme.current.plaqueYellow, shape = RoundedCornerShape(8.dp))
                .padding(16.dp), text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.cmr_calendar_is_empty), colorText = LocalAppColorScheme.current.primary, alignText = TextAlign.Center) } } }
    }
}
