/*
 * Shows a per-year calendar of documents under a top bar, with a retry panel on error and either
 * year rows or an empty-state notice otherwise. The route composable collects the view model
 * state, may start a load, picks which list to show, and hands everything to the stateless
 * CalendarBofScreenV2. Every top bar click, and both buttons of the retry panel, arrive as
 * TopAppBarActions at one handler in the route, which maps them to navigation callbacks, a theme
 * change or a reload. The year rows receive navigateToBofListScreen unchanged.
 */
package com.melnotia.driver.ui.document.calendar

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItem
import com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarBofViewModel
import timber.log.Timber

/**
 * Route-level wrapper. The rows shown come from bofDocumentYearModelList as passed in until the
 * view model has loaded a calendar of its own; its status switches between error, loading and
 * content.
 */
@Composable
fun DriverCalendarBofScreen(
    viewModel: DriverCalendarBofViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToBofListScreen: (year: Int?, ownerCompanyId: Int?, calendarTransitDetailId: String?) -> Unit,
    bofDocumentYearModelList: List<@JvmSuppressWildcards DocumentYearModel>?
) {
    // Collection runs only while the lifecycle is at least STARTED, and reading value during
    // composition makes each new state trigger a recomposition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The effect restarts whenever the passed list changes by equality. For a null list it never
    // loads, so with no view model data the content area stays blank until refresh is pressed.
    LaunchedEffect(bofDocumentYearModelList) {
        Timber.tag("BofCalendarRoute ").d("$bofDocumentYearModelList")
        // Load the calendar only when an empty (non-null) list was handed in
        if (bofDocumentYearModelList != null && bofDocumentYearModelList.isEmpty()) viewModel.getBofCalendarList()
    }
    // Any non-null view model data wins, even an empty one. Example: three years are passed in,
    // then the load returns an empty list, so the empty-state notice replaces the three rows.
    CalendarBofScreenV2(
        status = uiState.value.status,
        bofDocumentYearModelList = uiState.value.data ?: bofDocumentYearModelList,
        appBarButtonAction = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    appBarViewModel.changeTheme(action.isSystemInDarkTheme)
                }
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen.invoke()
                }
                TopAppBarActions.NavigateUpClicked ->{
                    navigateUp.invoke()
                }
                // Unlike the effect above, this reloads whatever list was passed in. The retry
                // panel's retry button also ends here.
                TopAppBarActions.RefreshScreenClicked -> viewModel.getBofCalendarList()
                // Only the logout dialog route is opened here. The retry panel's logout button
                // reaches this branch as well.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen.invoke()
                }
                else -> {}
            }
        },
        navigateToBofListScreen
    )
}

/**
 * Stateless: status, list and every action come in as parameters, so a preview can drive it
 * without a view model.
 */
@Composable
internal fun CalendarBofScreenV2(
    status: Status,
    bofDocumentYearModelList: @JvmSuppressWildcards List<DocumentYearModel>?,
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToBofListScreen: (year: Int?, ownerCompanyId: Int?, calendarTransitDetailId: String?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(com.melnotia.driversinquiryapp.core.R.string.document_bof_calendar_title),
            appBarButtonAction = appBarButtonAction
        )
        // The panel's buttons do not touch a view model directly. They send actions through
        // appBarButtonAction, so the route decides what retry and logout do.
        AnimatedVisibility(status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction.invoke(TopAppBarActions.LogOutClicked)
                }, onRetry = {
                    appBarButtonAction.invoke(TopAppBarActions.RefreshScreenClicked)
                }
            )
        }
        AnimatedVisibility(status == Status.LOADING) {
        }
        // Content appears only when the status is NONE or SUCCESS. Even a non-empty list stays
        // hidden during ERROR or LOADING.
        AnimatedVisibility(visible = status == Status.NONE || status == Status.SUCCESS) {
            // A null list draws nothing inside the visible area, while an empty list draws the
            // notice, so "not provided" and "no years" look different.
            bofDocumentYearModelList?.let {
                if (it.isNotEmpty()) {
                    // The row index is ignored. Every row gets DocumentType.BOL and the same
                    // navigation callback.
                    LazyColumn(
                        content = {
                            itemsIndexed(it) { _, documentYearModel ->
                                CalendarYearItem(
                                    documentCalendarModel = documentYearModel,
                                    documentType = DocumentType.BOL,
                                    navigateToBofListScreen = navigateToBofListScreen
                                )
                            }
                        })
                } else {
                    Spacer(Modifier.height(30.dp))
                    // Modifier order matters here: the 20dp horizontal padding comes before the
                    // border, placing the yellow frame inside it, and the 16dp padding after it
                    // keeps the text off the frame.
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
                        text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.bof_calendar_is_empty),
                        alignText = TextAlign.Center,
                        colorText = LocalAppColorScheme.current.primary
                    )
                }

            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CalendarBofScreenV2Preview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // With LOADING and a null list, neither the retry panel nor the content area is visible,
        // so only the top bar shows.
        CalendarBofScreenV2(status = Status.LOADING, bofDocumentYearModelList = null, appBarButtonAction = {}, navigateToBofListScreen = {_ ,_ , _ ->})
    }
}
