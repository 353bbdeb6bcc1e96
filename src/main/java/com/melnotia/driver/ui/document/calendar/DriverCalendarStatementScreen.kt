/*
 * Shows a driver's statement calendar as a scrollable list of years, using either a list passed in
 * by the caller or data that the view model loads. The public composable collects the view model's
 * state and asks for a load when the passed list is empty. It also routes top-bar actions to the
 * navigation callbacks, the theme view model or a reload. The private composable draws the top bar
 * and, depending on the current status, shows a retry screen, a spinner or the year list. Once the
 * view model holds data, that data replaces the passed list.
 */
package com.melnotia.driver.ui.document.calendar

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
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItem
import com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarStatementViewModel
import com.melnotia.driversinquiryapp.core.R

import timber.log.Timber

@Composable
fun DriverCalendarStatementScreen(
    viewModel: DriverCalendarStatementViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToStatementListScreen: (yearId: Int, month: Int, years: String) -> Unit,
    statementDocumentYearModelList: List<DocumentYearModel>?,
) {

    val statementUiState by viewModel.statementCalendarState.collectAsStateWithLifecycle()

    val status = statementUiState.status

    // Keyed on the passed list, so the effect runs on first composition and again only when that
    // argument changes. A null argument makes the comparison false, so no load is started. Only a
    // non-null empty list triggers the fetch.
    LaunchedEffect(statementDocumentYearModelList) {

        // Logs the list's string form, which is "null" when no list was passed.
        Timber.tag("statementCalendarRoute ").d(statementDocumentYearModelList.toString())

        if (statementDocumentYearModelList?.isEmpty() == true)
            viewModel.getStatementCalendarList()
    }
    // The view model's data takes precedence, and the passed list is only a fallback. For example,
    // a passed list of two years shows until a load returns, after which the loaded years are
    // shown. If both are null, the content area stays blank.
    CalendarStatementScreen(
        status = status,
        statementDocumentYearModelList = statementUiState.data ?: statementDocumentYearModelList,
        appBarButtonAction = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> appBarViewModel.changeTheme(action.isSystemInDarkTheme)
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen.invoke()
                TopAppBarActions.NavigateUpClicked -> navigateUp.invoke()
                // The refresh button reloads through the view model even when a non-empty list was
                // passed in. The loaded data then overrides that list.
                TopAppBarActions.RefreshScreenClicked -> viewModel.getStatementCalendarList()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen.invoke()
                // The help link is deliberately handled as a no-op on this screen.
                TopAppBarActions.HelpLinkClicked -> Unit
            }
        },
        navigateToStatementListScreen = navigateToStatementListScreen
    )
}


@Composable
private fun CalendarStatementScreen(
    status: Status,
    statementDocumentYearModelList: List<DocumentYearModel>?,
    appBarButtonAction: (action: TopAppBarActions) -> Unit,
    navigateToStatementListScreen: (yearId: Int, month: Int, years: String) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.document_statement_calendar_title),
            refreshScreenIconIsNeed = true,
            appBarButtonAction = appBarButtonAction
        )

        // Each AnimatedVisibility block is bound to its own status values, so the error, loading
        // and content areas animate in and out independently.
        AnimatedVisibility(visible = status == Status.ERROR) {
            // Both buttons are fed back through the same action handler as the top bar. Retry
            // therefore reuses the refresh path, and logout goes through the logout dialog
            // navigation.
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) })
        }

        AnimatedVisibility(visible = status == Status.LOADING) {
            CircularLoading(modifier = Modifier.fillMaxSize())
        }

        // NONE is grouped with SUCCESS, so a list passed in before any load is shown without
        // waiting for a request.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) {

            // A null list leaves this area blank.
            statementDocumentYearModelList?.let {

                // An empty list shows a bordered message instead of an empty LazyColumn, so the
                // user is not left with a blank screen.
                if (it.isNotEmpty()) {
                    LazyColumn {
                        // The index is ignored. Each year item is given the STATEMENT type and the
                        // caller's navigation callback, passed through unchanged.
                        itemsIndexed(
                            items = it,
                        ) { _, year ->

                            CalendarYearItem(
                                documentCalendarModel = year,
                                documentType = DocumentType.STATEMENT,
                                navigateToStatementListScreen = navigateToStatementListScreen
                            )
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.height(30.dp))
                    // Modifier order matters here. The 20dp horizontal padding sits outside the
                    // yellow border, and the 16dp padding is applied inside it around the text.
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
                        text = stringResource(id = com.melnotia.driversinquiryapp.driver.R.string.transport_calendar_is_empty),
                        alignText = TextAlign.Center,
                        colorText = LocalAppColorScheme.current.primary
                    )
                }
            }
        }
    }
}
