/*
 * Shows a calendar of statement documents grouped by year for one vehicle smart card number, and
 * routes the user to the statement list of a chosen month. The public composable reads the view
 * model's state and starts a load when needed. It turns top bar taps into theme changes,
 * navigation or a reload, and passes status and rows to a private stateless composable. That
 * composable picks an error, loading or list view from the status. Selecting a month forwards the
 * year, month number and month name together with the card number to the navigation callback.
 */
package com.melnotia.company.ui.document.calendar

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.company.ui.document.calendar.viewModels.CompanyStatementCalendarViewModel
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
import com.melnotia.driversinquiryapp.company.R

@Composable
internal fun CompanyOwnerCalendarStatementScreen(
    viewModel: CompanyStatementCalendarViewModel = hiltViewModel(),
    /**
     * this property is for app bar button and it`s action event
     * */
    applicationTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToStatementListScreen: (
        yearNumeric: Int,
        monthNumeric: Int,
        monthString: String,
        vehicleSmartCardNumber: String,
    ) -> Unit = { _, _, _, _ -> },
    /**
     * this property is for statement list of every year documents
     * */
    statementDocumentYearModelList: List<DocumentYearModel>?,
    vehicleSmartCardNumber: String,
) {
    // The rows come from statementDocumentYearModelList until the view model has loaded a
    // calendar. Collection pauses while the lifecycle is below STARTED.
    val screenState = viewModel.statementCalendarState.collectAsStateWithLifecycle().value
    // Status and data are read from the same state value, so the view chosen below always matches
    // the rows that are passed with it.
    val status = screenState.status

    /**
     * if the statement list is empty, call the list of the documents
     * */
    LaunchedEffect(key1 = statementDocumentYearModelList) {
        // A load starts only for a non-null, empty list: null is not equal to true, so a null list
        // or a list with rows starts nothing. The effect runs again whenever a different list is
        // passed in.
        if (statementDocumentYearModelList?.isEmpty() == true)
            viewModel.getStatementCalendarList(vehicleSmartCardNumber)
    }

    /**this is for app bar button actions*/
    val appBarButtonAction: (topAppBarActions: TopAppBarActions) -> Unit
    = { topAppBarActions ->
        when (topAppBarActions) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The dark-theme flag comes from the action itself, so the top bar decides the
                // current theme and the view model only stores the change.
                applicationTopBarViewModel.changeTheme(
                    topAppBarActions.isSystemInDarkTheme
                )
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

            // A reload uses the same card number as the first load. The retry button on the error
            // view also lands here. Any action not listed falls to the empty else branch and is
            // ignored.
            TopAppBarActions.RefreshScreenClicked -> {
                viewModel.getStatementCalendarList(vehicleSmartCardNumber)
            }

            else -> {}
        }
    }

    // Adds the card number to the three-argument month callback, so a year item never needs it.
    // For example, (yearNumeric, 5, monthName) is forwarded as (yearNumeric, 5, monthName,
    // vehicleSmartCardNumber).
    val navigateToDocumentScreen: (yearNumeric: Int, monthNumeric: Int, monthName: String) -> Unit
    = { yearNumeric, monthNumeric, monthName ->
        navigateToStatementListScreen(
            yearNumeric,
            monthNumeric,
            monthName,
            vehicleSmartCardNumber
        )
    }

    // Once the view model holds non-null data, it replaces the list that was passed in. Before
    // that, the passed list is shown, and it may be null.
    CalendarStatementScreen(
        appBarButtonAction = appBarButtonAction,
        navigateToStatementListScreen = navigateToDocumentScreen,
        status = status,
        list = screenState.data ?: statementDocumentYearModelList
    )
}

@Composable
private fun CalendarStatementScreen(
    appBarButtonAction: (topAppBarActions: TopAppBarActions) -> Unit,
    navigateToStatementListScreen: (yearNumeric: Int, monthNumeric: Int, monthName: String) -> Unit = {_, _, _ ->},
    status: Status,
    list: List<DocumentYearModel>?,
) {
    // The top bar sits outside every AnimatedVisibility block, so it stays visible in every status
    // and its refresh stays reachable.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.document_statement_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )

        // The error view's logout and retry buttons send their actions through appBarButtonAction,
        // so they take the same routes as the matching top bar actions.
        AnimatedVisibility(visible = status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }

        // When status is LOADING, a placeholder list replaces the rows, because the last block
        // below is visible only in NONE or SUCCESS.
        AnimatedVisibility(visible = status == Status.LOADING) {
            LoadingStateList()
        }

        // Rows or the empty message appear only in NONE or SUCCESS.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) {

            // A null list renders nothing here; only an empty list shows the message below.
            list?.let { mList ->
                if (mList.isNotEmpty()) {
                    // Each DocumentYearModel becomes one CalendarYearItem tagged as a STATEMENT
                    // document. The index from itemsIndexed is ignored.
                    LazyColumn {
                        itemsIndexed(mList) { _, item ->
                            CalendarYearItem(
                                documentCalendarModel = item,
                                documentType = DocumentType.STATEMENT,
                                navigateToStatementListScreen = navigateToStatementListScreen
                            )
                        }
                    }
                } else {
                    // Empty state: a 30dp gap, then a centred message inside a rounded box with a
                    // 3dp yellow border, padded 20dp from the sides and 16dp inside.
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
                        text = stringResource(id = R.string.transport_calendar_is_empty),
                        colorText = LocalAppColorScheme.current.primary,
                        alignText = TextAlign.Center
                    )
                }
            }

        }
    }
}
