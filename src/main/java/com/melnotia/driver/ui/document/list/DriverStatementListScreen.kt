/*
 * Shows a driver's list of statements for one month. The entry composable writes the year and
 * month into the view model and requests the list, then passes the collected status and data to a
 * stateless list composable. Top-bar actions all go through one callback. That callback either
 * changes the theme through the app-bar view model, reloads the list, or invokes a navigation
 * lambda. The list composable chooses its content from the status: a retry screen on error, a
 * loading placeholder while loading, or a header and a rounded lazy list on success.
 */
package com.melnotia.driver.ui.document.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.DocumentListRowItem
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.document.list.viewModels.DriverStatementListViewModel
import com.melnotia.driversinquiryapp.core.R

@Composable
fun DriverStatementListScreen(
    viewModel: DriverStatementListViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    year: Int,
    month: Int,
    navigateToDriverStatementDetailsScreen: (DriverStatementListItemEntity) -> Unit,
    monthName: String,
) {
    // collectAsStateWithLifecycle collects the state flow only while the lifecycle is at least
    // STARTED, so the screen stops collecting updates while in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on year and month, so the request runs on first composition and again only when either
    // value changes, not on every recomposition. The view model's year and month are set before
    // the call so the request reads the new period.
    LaunchedEffect(year, month) {
        viewModel.year.intValue = year
        viewModel.month.intValue = month

        viewModel.getDriverStatementList()
    }
    val topAppBarButtonAction: (TopAppBarActions) -> Unit = { action ->

        when (action) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The theme change receives the dark-mode flag carried by the action itself rather
                // than reading it here.
                appBarViewModel.changeTheme(action.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen.invoke()
            }

            TopAppBarActions.NavigateUpClicked -> {
                navigateUp.invoke()
            }

            // Refresh reuses the year and month already stored in the view model, so it reloads
            // the same period.
            TopAppBarActions.RefreshScreenClicked -> {
                viewModel.getDriverStatementList()
            }

            TopAppBarActions.LogOutClicked -> {
                navigateToLogOutDialogScreen.invoke()
            }
            // Help-link clicks are deliberately ignored on this screen.
            TopAppBarActions.HelpLinkClicked -> Unit
        }
    }

    // The cast succeeds only when data is null or a SnapshotStateList; any other non-null value
    // throws ClassCastException during composition.
    StatementList(
        appBarButtonAction = topAppBarButtonAction,
        status = uiState.value.status,
        uiData = uiState.value.data as SnapshotStateList<DriverStatementListItemEntity>?,
        navigateToDetails = navigateToDriverStatementDetailsScreen,
        year = year,
        monthName = monthName
    )
}

@Composable
internal fun StatementList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    status: Status,
    uiData: SnapshotStateList<DriverStatementListItemEntity>?,
    navigateToDetails: (DriverStatementListItemEntity) -> Unit,
    year: Int,
    monthName: String,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.document_statement_calendar_title),
            appBarButtonAction = appBarButtonAction
        )
        // Error and loading content are wrapped in AnimatedVisibility, so they animate in and out
        // as the status changes.
        AnimatedVisibility(visible = status == Status.ERROR) {
            // Retry and logout reuse the top-bar callback, so they behave exactly like the
            // matching top-bar actions.
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                }
            )
        }
        AnimatedVisibility(visible = status == Status.LOADING) {
            LoadingStateList()
        }
        // The header uses a plain if, so it appears and disappears without animation. For example,
        // monthName "March", year 2024 and 12 items give "March - 2024 ( 12 )". A null list shows
        // a count of 0.
        if (status == Status.SUCCESS) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar_year),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = localAppColorScheme.current.primary
                )
                Spacer(modifier = Modifier.width(5.dp))
                labelW600MelnoTia(
                    text = "$monthName - $year ( ${uiData?.size ?: 0} )",
                    maxFontSize = 18.sp,
                    colorText = localAppColorScheme.current.textPrimary,
                    lineHeight = 28.sp,
                )
            }
        }
        // This spacer is outside every status check, so it is always laid out.
        Spacer(modifier = Modifier.height(5.dp))
        AnimatedVisibility(visible = status == Status.SUCCESS) {
            // When the status is SUCCESS but the data is null, the header still shows a count of 0
            // and no list is drawn below it.
            if (uiData != null) {
                // The outer bottom padding sits outside the rounded background. The final 4dp
                // padding is inside the clip, which keeps the rows off the curved edges.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(28.dp))
                        .background(localAppColorScheme.current.surfaceBase)
                        .clip(RoundedCornerShape(28.dp))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The index is not used. Each row's click passes that row's own item to
                    // navigateToDetails.
                    itemsIndexed(uiData) { index, data ->
                        DocumentListRowItem(
                            Modifier,
                            {
                                navigateToDetails.invoke(data)
                            },
                            nullCheck(data.issuePersianDate.jalaliMonthTitle),
                            nullCheck(data.issuePersianDate.jalaliDayNumber),
                            nullCheck(data.trackingCode),
                            "",
                            nullCheck(data.sourceName),
                            "",
                            nullCheck(data.destinationName),
                            VehicleType.Passenger
                        )
                    }
                }
            }
        }


    }
}

/**
 * The preview wraps an empty theme block, so it renders no screen content.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
fun StatementListPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
