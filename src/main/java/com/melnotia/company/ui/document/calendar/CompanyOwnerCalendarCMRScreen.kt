/*
 * Shows a year-by-year CMR document calendar for one vehicle smart card number. Rows come from the
 * view model's calendar state or from a list passed in. The public screen collects that state, may
 * start a fetch, and maps top-bar actions to navigation callbacks, a theme change or a refetch. It
 * also binds the smart card number into the month click callback. The private layout picks one
 * section (retry, loading or list) from the single status value. The error screen's buttons are
 * routed back through the same top-bar action handler.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.company.ui.document.calendar.viewModels.CompanyOwnerCmrCalendarViewModel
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
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR

@Composable
fun CompanyOwnerCalendarCMRScreen(
    viewModel: CompanyOwnerCmrCalendarViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCMRListScreen: (
        month: Int, year: Int, monthName: String, vehicleSmartCardNumber: String
    ) -> Unit = { _, _, _, _ -> },
    cmrDocumentYearModelList: List<DocumentYearModel>?,
    vehicleSmartCardNumber: String,
) {

    // Collection is tied to the lifecycle, so state updates are only observed while the screen's
    // lifecycle is at least started.
    val state by viewModel.cmrCalendarState.collectAsStateWithLifecycle()

    // Only fetch from the server when no calendar was handed in
    LaunchedEffect(cmrDocumentYearModelList) {
        // The check is true only for a non-null, empty list. A null list and a non-empty list both
        // skip the fetch. The effect is keyed on the list, so it runs again only when a list that
        // is not equal to the previous one is passed.
        if (cmrDocumentYearModelList?.isEmpty() == true) {
            viewModel.getCMRCalendarList(vehicleSmartCardNumber = vehicleSmartCardNumber)
        }
    }

    // The rows come from the list parameter until a fetch here has loaded a calendar.
    val status = state.status

    // Actions not matched below fall into the else branch and are ignored.
    val onAppBarAction: (TopAppBarActions) -> Unit = { appBarActions ->
        when (appBarActions) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The theme change is delegated entirely to the app bar view model. This screen
                // passes on only the dark-theme flag carried by the action.
                appBarViewModel.changeTheme(
                    appBarActions.isSystemInDarkTheme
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

            TopAppBarActions.RefreshScreenClicked -> {
                // Refresh always fetches, even when a list was passed in. Once the view model's
                // data is non-null, it replaces the parameter list as the row source.
                viewModel.getCMRCalendarList(vehicleSmartCardNumber = vehicleSmartCardNumber)
            }

            else -> {}
        }
    }
    // Binds the smart card number so the calendar items only supply the year, month and month
    // name.
    val onNavigateToCMRList: (Int, Int, monthName: String) -> Unit =
        { year, month, monthName -> // CalendarYearItem hands the year first
            navigateToCMRListScreen(month, year, monthName, vehicleSmartCardNumber)
        }
    // The elvis operator prefers the view model's data. For example, if state.data is null and
    // three years were passed in, those three rows show. If a fetch then yields an empty list,
    // that empty list wins and the empty message appears.
    CalendarCMRScreenV2(
        appBarButtonAction = onAppBarAction,
        navigateToCMRListScreen = onNavigateToCMRList,
        status = status,
        list = state.data ?: cmrDocumentYearModelList
    )
}

/**
 * Stateless layout: everything it shows is decided by the status and list arguments, and every
 * user action leaves through the two callbacks.
 */
@Composable
private fun CalendarCMRScreenV2(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToCMRListScreen: (Int, Int, String) -> Unit = { _, _, _ -> },
    status: Status,
    list: List<DocumentYearModel>?
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ApplicationTopBar(
            appBarTitle = stringResource(CoreR.string.document_cmr_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        // Logout on the retry screen reaches navigateToLogOutDialogScreen, and retry reaches
        // getCMRCalendarList, both through the public screen's action handler.
        AnimatedVisibility(
            visible = status == Status.ERROR,
            content = {
                RetryRequestScreen(
                    onLogout = {
                        appBarButtonAction(
                            TopAppBarActions.LogOutClicked
                        )
                    },
                    onRetry = {
                        appBarButtonAction(
                            TopAppBarActions.RefreshScreenClicked
                        )
                    }
                )
            }
        )
        // Each section shows only for its own status.
        AnimatedVisibility(
            visible = status == Status.LOADING,
            content = { LoadingStateList() }
        )
        // The list is shown only under NONE or SUCCESS.
        AnimatedVisibility(
            visible = status == Status.NONE || status == Status.SUCCESS,
            content = {
                if (list != null) {
                    // An empty list shows the empty-calendar message instead of rows. A null list
                    // shows nothing.
                    if (list.isNotEmpty()) {
                        LazyColumn {
                            // The index is unused. Each year model becomes one CalendarYearItem,
                            // which forwards month clicks to the bound callback.
                            itemsIndexed(list) { _, item ->
                                CalendarYearItem(
                                    documentCalendarModel = item,
                                    documentType = DocumentType.CMR,
                                    navigateToCMRListScreen = navigateToCMRListScreen
                                )
                            }
                        }
                    } else {
                        // Keeps the empty-calendar message from sitting directly under the top
                        // bar.
                        Spacer(Modifier.height(30.dp))
                        // Modifier order matters here. The first padding is a 20dp outer margin,
                        // the border is drawn around what remains, and the last 16dp padding sits
                        // between the yellow border and the centred text.
                        labelW700MelnoTia(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .border(
                                    3.dp,
                                    localAppColorScheme.current.plaqueYellow,
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(16.dp),
                            text = stringResource(R.string.cmr_calendar_is_empty),
                            colorText = localAppColorScheme.current.primary,
                            alignText = TextAlign.Center
                        )
                    }
                }

            }
        )
    }
}
