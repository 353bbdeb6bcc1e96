/*
 * Shows the list of documents for a chosen year and month, loaded through a Hilt-provided view
 * model. DriverBofListScreen collects the view model's uiState, writes the year and month into the
 * view model before asking it to load, and turns top bar actions into navigation callbacks, a
 * theme change or a reload. BofList holds no state of its own. It picks a retry screen, a progress
 * indicator or the list by comparing status with ERROR, LOADING and SUCCESS, and passes taps
 * upward through its two callbacks. The retry screen's buttons reuse the same action handler by
 * sending LogOutClicked and RefreshScreenClicked.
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
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.DocumentListRowItem
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.document.list.viewModels.DriverBofListViewModel
import com.melnotia.driversinquiryapp.core.R

@Composable
fun DriverBofListScreen(
    viewModel: DriverBofListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverBofDetailsScreen: (DriverBofListItemEntity) -> Unit,
    year: Int,
    month: Int,
    monthName: String,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Reload the list whenever the selected year or month changes
    LaunchedEffect(key1 = year, key2 = month) {
        // These are assigned before getBofList runs. That call takes no period argument, so
        // setting these fields is the only way this screen hands the year and month to the view
        // model.
        viewModel.year.intValue = year
        viewModel.month.intValue = month
        viewModel.getBofList()
    }
    // The when has no else branch, so each TopAppBarActions case is matched here. A refresh
    // reloads with the year and month already stored on the view model.
    BofList(
        appBarButtonAction = { action ->
            when (action) {
                is TopAppBarActions.NavigateUpClicked -> navigateUp.invoke()
                is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                is TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen.invoke()
                is TopAppBarActions.RefreshScreenClicked -> viewModel.getBofList( )
                // These two cases are matched as objects, without is. HelpLinkClicked does nothing
                // on this screen.
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen.invoke()
                TopAppBarActions.HelpLinkClicked -> Unit
            }
        },
        navigateToDetails = navigateToDriverBofDetailsScreen,
        status = state.status,
        uiData = state.data,
        year = year, monthName = monthName
    )
}

@Composable
internal fun BofList(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToDetails: (DriverBofListItemEntity) -> Unit,
    status: Status,
    uiData: SnapshotStateList<DriverBofListItemEntity>?,
    year: Int,
    monthName: String,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_bof_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )

        // Only one of the three status branches is true at a time, so the error view, the spinner
        // and the list replace one another as the status changes.
        AnimatedVisibility(visible = status == Status.ERROR) {
            // Retry goes back through appBarButtonAction as RefreshScreenClicked, which the screen
            // maps to getBofList.
            RetryRequestScreen(
                onLogout = { appBarButtonAction.invoke(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction.invoke(TopAppBarActions.RefreshScreenClicked) }
            )
        }

        AnimatedVisibility(visible = status == Status.LOADING) {
            CircularProgressIndicator(modifier = Modifier.requiredSize(60.dp))
        }

        // The header uses a plain if rather than AnimatedVisibility, so it appears and disappears
        // without animation, unlike the list below it.
        if (status == Status.SUCCESS) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar_year),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColorScheme.current.primary
                )
                Spacer(modifier = Modifier.width(5.dp))
                // For example, monthName "Azar", year 1403 and three items give "Azar - 1403 ( 3
                // )". A null list shows a count of 0.
                labelW600MelnoTia(
                    text = monthName + " - " + year + " " + "(" + " " + (uiData?.size ?: 0).toString() + " )",
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    colorText = LocalAppColorScheme.current.textPrimary,
                )
            }
        }
        // This spacer sits outside every status check, so it is laid out in all states.
        Spacer(modifier = Modifier.height(5.dp))
        AnimatedVisibility(visible = status == Status.SUCCESS) {
            // If the status is SUCCESS but uiData is null, only the header with a count of 0 is
            // shown.
            uiData?.let {
                // The first padding leaves 4dp below the rounded surface. The last padding insets
                // the rows 4dp inside the background and the clipped corners.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(28.dp))
                        .background(LocalAppColorScheme.current.surfaceBase)
                        .clip(RoundedCornerShape(28.dp))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // No key is given, so rows are identified by position. The index is discarded.
                    // Each row gets empty province strings and VehicleType.Freighter whatever the
                    // item holds, and a tap sends that same item to navigateToDetails.
                    itemsIndexed(it) { _, item ->
                        DocumentListRowItem(
                            navigateItemDetails = {
                                navigateToDetails.invoke(item)
                            },
                            jalaliMonthTitle = nullCheck(item.issuePersianDate.jalaliMonthTitle),
                            jalaliDayNumber = nullCheck(item.issuePersianDate.jalaliDayNumber),
                            trackingCode = nullCheck(item.trackingCode),
                            originProvince = "",
                            originCity = nullCheck(item.sourceName),
                            destinationProvince = "",
                            destinationCity = nullCheck(item.destinationName),
                            type = VehicleType.Freighter,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview renders only the app theme wrapper around an empty body.
 */
@Preview
@Composable
fun BofListPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
