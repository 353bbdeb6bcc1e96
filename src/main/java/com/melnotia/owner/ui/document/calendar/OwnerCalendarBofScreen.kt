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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItem
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.document.calendar.viewModels.OwnerBofCalendarViewModel

import timber.log.Timber

/**
 * Entry screen for the bof calendar. It wires top bar actions to navigation and to the view
 * models, then passes the handed-in list, or the one the view model loaded, to the stateless
 * screen below.
 */
@Composable
fun OwnerCalendarBofScreen(
    viewModel: OwnerBofCalendarViewModel = hiltViewModel(),
    topAppBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToBofListScreen: (yearName: Int, month: Int, monthName: String, token: String) -> Unit = {_,_,_,_ ->},
    bofDocumentYearModelList: List<DocumentYearModel>,
    vehicleSmartCardNumber: String,
) {

    val bofCalendarUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // This single status decides which one of the error, loading or loaded blocks in the stateless
    // screen is visible.
    val status = bofCalendarUiState.status

    // Load the calendar only when no list was handed in
    LaunchedEffect(bofDocumentYearModelList) {
        // Logs the handed-in list each time the effect runs, which happens on first composition
        // and again whenever a list that is not equal to the previous one is passed in.
        Timber.tag("BofCalendarRoute ").d(bofDocumentYearModelList.toString())
        if (bofDocumentYearModelList.isEmpty()) {
            // The smart card number is the only input the fetch gets; with a non-empty handed-in
            // list this call is skipped and the screen relies on that list.
            viewModel.getBofCalendarList(vehicleSmartCardNumber)
        }
    }

    // The list shown is the view model's data whenever it is non-null, and the handed-in list only
    // while that data is null; because the fallback checks for null alone, an empty list from the
    // view model still replaces a non-empty handed-in one.
    CalendarBofScreen(
        appBarButtonAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The action carries the current system dark-theme flag, which is handed to
                    // the top bar view model unchanged.
                    topAppBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                // The retry screen's logout button also arrives here, since it sends this same
                // action.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                // Reached both from the top bar refresh and from the retry button in the error
                // state, and it fetches even when a list was handed in, so afterwards the view
                // model's data takes precedence.
                TopAppBarActions.RefreshScreenClicked -> {
                    viewModel.getBofCalendarList(vehicleSmartCardNumber)
                }
                else -> {}
            }
        },
        navigateToBofListScreen = {year, month, monthName ->
            navigateToBofListScreen(year, month, monthName, vehicleSmartCardNumber)
        },
        status = status,
        list = bofCalendarUiState.data ?: bofDocumentYearModelList,
    )

}

/**
 * Stateless: everything it shows comes from its parameters and every user action leaves through
 * the two callbacks, which is what lets the preview below render it without view models.
 */
@Composable
private fun CalendarBofScreen(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToBofListScreen: (yearName: Int, month: Int, monthName: String) -> Unit = { _, _, _ -> },
    status: Status,
    list: List<DocumentYearModel>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top bar actions use the same callback that the retry and logout buttons below feed, so
        // the entry screen's when handles all of them in one place.
        ApplicationTopBar(
            appBarTitle = stringResource(CoreR.string.document_bof_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        AnimatedVisibility(visible = status == Status.ERROR) {
            // Retry and logout are turned into top bar actions rather than getting their own
            // callbacks.
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                },
            )
        }
        AnimatedVisibility(visible = status == Status.LOADING) {
            // Placeholder list shown while the status is LOADING, in place of the year items.
            LoadingStateList()
        }

        // NONE and SUCCESS are the loaded states. Only here is the year list, or the empty message,
        // shown.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) {

            // An empty list in a loaded state shows the bordered message instead of an empty
            // LazyColumn.
            if (list.isNotEmpty()) {
                LazyColumn {
                    // The index is ignored; each year item gets the three-argument navigation
                    // callback, to which the entry screen adds the smart card number as the token.
                    itemsIndexed(list) { _, model ->
                        CalendarYearItem(
                            documentCalendarModel = model,
                            documentType = DocumentType.BOL,
                            navigateToBofListScreen = navigateToBofListScreen
                        )
                    }
                }
            } else {
                // Keeps the empty message 30 dp below the top bar.
                Spacer(modifier = Modifier.height(30.dp))
                // The border sits between the two paddings: 20 dp of horizontal margin outside it
                // and 16 dp between the border and the text inside it.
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
                    text = stringResource(R.string.bof_calendar_is_empty),
                    colorText = LocalAppColorScheme.current.primary,
                    alignText = TextAlign.Center,
                )
            }
        }
    }
}

@Preview(
    name = "Bof Calendar",
    showBackground = true,
    showSystemUi = true,
    device = Devices.PIXEL_7_PRO,
)
@Composable
fun CalendarBofScreenPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        // With status NONE and one year that has one month, the preview renders the list branch;
        // the navigation callback keeps its default no-op.
        CalendarBofScreen(
            appBarButtonAction = {

            },

            status = Status.NONE,
            list = listOf(
                DocumentYearModel(
                    year = 1399,
                    eventCount = 1,
                    months = listOf(
                        DocumentMonthModel(
                            yearOfMonth = 1399,
                            monthName = "Dey",
                            monthNumber = 10,
                            eventCount = 1,
                        )

                    )

                )
            )
        )
    }
}
