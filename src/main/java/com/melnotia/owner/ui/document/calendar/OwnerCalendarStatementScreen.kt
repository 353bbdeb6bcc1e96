/*
 * Shows a vehicle's statement calendar as a list of years, using either the year list the caller
 * passes in or one loaded by the view model. The public composable collects the view model's
 * state, asks it to load when the passed list is empty, and turns top bar actions into navigation
 * or reload calls. It passes the status and the chosen list to the private composable, which draws
 * the top bar and then a retry view, a loading list, or the year rows or an empty notice. Choosing
 * a month sends the year, month and month name onward together with the vehicle's smart card
 * number.
 */
package com.melnotia.owner.ui.document.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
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
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItem
import com.melnotia.owner.ui.document.calendar.viewModels.OwnerStatementCalendarViewModel

/**
 * The smart card number is used both to load the calendar and as the fourth argument of
 * navigateToStatementListScreen.
 */
@Composable
fun OwnerCalendarStatementScreen(
    viewModel: OwnerStatementCalendarViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToStatementListScreen: (year: Int, month: Int, monthName: String, vehicleJwt: String) -> Unit = { _, _, _, _ -> },
    statementDocumentYearModelList: List<DocumentYearModel>?,
    vehicleSmartCardNumber: String
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates made while the screen is in the background arrive when it returns.
    val state by viewModel.statementCalendarState.collectAsStateWithLifecycle()

    // Load the calendar only when an empty list was handed over
    LaunchedEffect(statementDocumentYearModelList) {
        // The safe call makes a null list compare false here, so only a non-null empty list starts
        // a load; the effect runs again only when a different list value is passed.
        if (statementDocumentYearModelList?.isEmpty() == true)
            viewModel.getStatementCalendarList(vehicleSmartCardNumber)
    }

    // Action types not matched below fall into the empty else branch and do nothing.
    val appBarActionButton: (TopAppBarActions) -> Unit = {
        when (it) {
            is TopAppBarActions.ChangeThemeClicked -> appBarViewModel.changeTheme(it.isSystemInDarkTheme)

            TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()

            TopAppBarActions.NavigateUpClicked -> navigateUp()

            TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()

            // Refresh repeats the same request with the same smart card number, so it reloads the
            // calendar rather than starting anything new.
            TopAppBarActions.RefreshScreenClicked -> viewModel.getStatementCalendarList(vehicleSmartCardNumber)
            else -> {}
        }
    }

    // Once the view model holds non-null data, it replaces the passed list; for example, a passed
    // empty list followed by a load that returns two years shows two rows.
    CalendarStatementScreen(
        appBarButtonAction = appBarActionButton,
        navigateToStatementListScreen = { year, month, monthName ->
            navigateToStatementListScreen(
                year,
                month,
                monthName,
                vehicleSmartCardNumber
            )
        },
        status = state.status,
        statementDocumentYearModelList = state.data ?: statementDocumentYearModelList
    )
}

/**
 * Holds no state of its own and renders only from the status and list it is given, so every action
 * goes back through appBarButtonAction.
 */
@Composable
private fun CalendarStatementScreen(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToStatementListScreen: (year: Int, month: Int, monthName: String) -> Unit = { _, _, _ -> },
    status: Status,
    statementDocumentYearModelList: List<DocumentYearModel>?
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        //Related to APP Top bar
        ApplicationTopBar(
            appBarTitle = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.document_statement_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction,
        )

        // Each block checks for one status value, so at most one is visible at a time.
        AnimatedVisibility(visible = status == Status.ERROR) {
            // Logout and retry reuse the top bar action handler, so they behave the same as the
            // matching top bar buttons.
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) })
        }

        // The view model's status decides this, so the loading list shows only while a load it
        // started is running.
        AnimatedVisibility(visible = status == Status.LOADING) {
            LoadingStateList()
        }

        // The rows come from the list parameter, or from the view model once it has loaded them,
        // and are shown only while the status is NONE or SUCCESS.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) {
            // A null list draws nothing in this block, so the area below the top bar stays blank
            // even when the status is NONE or SUCCESS.
            statementDocumentYearModelList?.let {
                if (statementDocumentYearModelList.isNotEmpty()) {
                    LazyColumn(modifier = Modifier) {
                        // The index is ignored, and each year item receives the month navigation
                        // callback without the smart card number, which the outer composable adds.
                        itemsIndexed(statementDocumentYearModelList) { _, model ->
                            CalendarYearItem(
                                documentCalendarModel = model,
                                documentType = DocumentType.STATEMENT,
                                navigateToStatementListScreen = navigateToStatementListScreen
                            )
                        }
                    }
                } else {
                    // An empty list shows a centred notice in a rounded, yellow-bordered box, 30
                    // dp below the top bar.
                    Spacer(modifier = Modifier.height(30.dp))
                    labelW700MelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .border(
                                width = 3.dp,
                                color = localAppColorScheme.current.plaqueYellow,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(16.dp),
                        text = stringResource(id = com.melnotia.driversinquiryapp.owner.R.string.transport_calendar_is_empty),
                        colorText = localAppColorScheme.current.primary,
                        alignText = TextAlign.Center
                    )
                }
            }
        }
    }

}
